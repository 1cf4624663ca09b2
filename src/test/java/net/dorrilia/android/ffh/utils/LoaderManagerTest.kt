/*
 * Robolectric tests of LoaderManager fetching single files and zipped folders into the offline
 * folder ffh under the external files folder. Before each test a local temporary folder is named
 * in the firebase.storage.dir system property, and the test lays out its bucket files there.
 * WorkManager runs the downloads on its own threads, so the test polls for the expected file while
 * idling the main looper. An existing offline file must be left as it is, and a folder must be
 * unpacked and then found by DataStorage.getLocalFilePath.
 */
package net.dorrilia.android.ffh.utils

import android.os.Looper
import android.view.View
import androidx.startup.InitializationProvider
import java.io.File
import java.nio.file.Files
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LoaderManagerTest {

    private val context = RuntimeEnvironment.getApplication()
    private val offline = File(context.getExternalFilesDir(null), "ffh")
    private val bucket = Files.createTempDirectory("bucket").toFile()

    @Before
    fun startWorkManagerAndPointTheStorageAtTheBucketFolder() {
        // A device starts the manifest's providers with the app; Robolectric leaves that to the test.
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        // Set before any download, since the property is read when the work runs.
        System.setProperty("firebase.storage.dir", bucket.path)
    }

    /** WorkManager runs the work on its own threads and hands steps to the main thread. */
    private fun waitFor(file: File) {
        // Up to 200 tries 50 ms apart, about ten seconds; a file that exists but is still empty
        // doesn't count. On timeout it returns quietly and the assertions after it fail.
        repeat(200) {
            if (file.exists() && file.length() > 0) return
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    @Test
    fun fetchesMissingFilesAndFoldersFromTheBucket() {
        File(bucket, "audio").mkdirs()
        File(bucket, "audio/new.mp3").writeText("new")
        File(bucket, "audio/kept.mp3").writeText("new")
        File(offline, "audio").mkdirs()
        File(offline, "audio/kept.mp3").writeText("old")

        // kept.mp3 already exists offline with old, so its download must leave it unchanged; only
        // new.mp3 is awaited.
        LoaderManager.downloadFile(context, "audio/kept.mp3", View(context))
        LoaderManager.downloadFile(context, "audio/new.mp3", View(context))
        waitFor(File(offline, "audio/new.mp3"))
        assertEquals("new", File(offline, "audio/new.mp3").readText())
        assertEquals("old", File(offline, "audio/kept.mp3").readText())

        File(bucket, "packs").mkdirs()
        // The folder is stored as a zip whose entries start with yoga/; unzip drops that
        // component, so the files land directly in packs/yoga offline.
        File(bucket, "packs/yoga").writeBytes(zipOf("yoga/a.txt" to "a", "yoga/img/b.txt" to "b"))

        LoaderManager.downloadFolder(context, "packs/yoga")
        waitFor(File(offline, "packs/yoga/img/b.txt"))
        assertEquals("a", File(offline, "packs/yoga/a.txt").readText())
        assertEquals("b", File(offline, "packs/yoga/img/b.txt").readText())
        // After the folder is unpacked, a lookup by its relative path finds it.
        assertTrue(DataStorage.getLocalFilePath("packs/yoga") != null)
    }
}
