/*
 * Robolectric tests of DataStorage against the app's external files folder ffh. An FFH.json placed
 * there must override the data the app starts with. A home video on an HTTP address is played from
 * that address on the first start while it is saved to the folder, and the next start plays the
 * saved file. A stream stored with storeFile must be found again by getLocalFilePath under the
 * same relative path.
 */
package net.dorrilia.android.ffh.utils

import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import net.dorrilia.android.ffh.playing
import net.dorrilia.android.ffh.startMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DataStorageTest {

    private val context = RuntimeEnvironment.getApplication()
    private val offline = File(context.getExternalFilesDir(null), "ffh")

    /**
     * Writes a minimal FFH.json with one home message path, one track named by the caller, an
     * empty other-apps list and version 2.
     */
    private fun offlineJson(homePath: String, trackName: String) {
        offline.mkdirs()
        File(offline, "FFH.json").writeText("""{"Home-Message": [{"path": "$homePath"}],
            "FFHMediaDetails": [{"target": "Tracks"}],
            "Tracks": [{"target": [{"display_name": "$trackName", "path": "https://media.example/t.mp3"}]}],
            "OtherApps": [{"target": []}], "version": 2}""")
    }

    @Test
    fun anOfflineCopyOfTheDataFileTakesPrecedence() {
        offlineJson("https://media.example/other.mp4", "Offline track")
        startMain()
        assertEquals("Offline track", DataStorage.tracks!![0].asJsonObject["display_name"].asString)
        assertEquals("https://media.example/other.mp4", DataStorage.homeVideo!!["path"].asString)
    }

    @Test
    fun theHomeVideoIsDownloadedAndThenPlayedFromTheOfflineFolder() {
        // Binds to loopback on port 0, so the system picks a free port, read back later from
        // server.address.port.
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/home.mp4") { exchange ->
            exchange.sendResponseHeaders(200, 5)
            exchange.responseBody.use { it.write("video".toByteArray()) }
        }
        server.start()
        try {
            offlineJson("http://127.0.0.1:${server.address.port}/home.mp4", "Track")
            // The first start plays the remote address and leaves a copy at home.mp4 in the
            // offline folder; the second start must play that file's absolute path instead.
            assertEquals("http://127.0.0.1:${server.address.port}/home.mp4", startMain().playing())
            assertEquals("video", File(offline, "home.mp4").readText())
            assertEquals(File(offline, "home.mp4").absolutePath, startMain().playing())
        } finally {
            // Runs even when an assertion fails; stop(0) closes the server without waiting for
            // open exchanges.
            server.stop(0)
        }
    }

    @Test
    fun aStreamIsStoredWhereTheLookUpFindsIt() {
        // Initialises storage with the context first; the path must be absent before storing so
        // the later lookup proves storeFile created it.
        DataStorage.defaultDataStorage(context)
        assertNull(DataStorage.getLocalFilePath("audio/a.mp3"))
        DataStorage.storeFile("audio/a.mp3", "sound".byteInputStream())
        assertEquals("sound", File(DataStorage.getLocalFilePath("audio/a.mp3")!!).readText())
    }
}
