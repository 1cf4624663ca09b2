/*
 * Tests FileHelper on a temporary folder. unzip drops the first path component of every entry,
 * returns false for an entry that would resolve outside the target, and writes nothing there.
 * createFile passes on an IOException from its input and leaves no partial file behind.
 */
package net.dorrilia.android.ffh.utils

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.nio.file.Files
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import java.util.zip.ZipOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Builds a zip in memory with entries in the order given; a name ending in a slash becomes a
 * directory entry, and use closes the stream, which completes the archive before the bytes are
 * read.
 */
fun zipOf(vararg entries: Pair<String, String>): ByteArray {
    val bytes = ByteArrayOutputStream()
    ZipOutputStream(bytes).use { zip ->
        entries.forEach { (name, text) ->
            zip.putNextEntry(ZipEntry(name))
            zip.write(text.toByteArray())
        }
    }
    return bytes.toByteArray()
}

@RunWith(RobolectricTestRunner::class)
class FileHelperTest {

    /**
     * JUnit makes a new instance for each test method, so each test unzips into its own fresh
     * folder.
     */
    private val target = Files.createTempDirectory("unzip").toFile()

    private fun unzip(bytes: ByteArray) = FileHelper.unzip(ZipInputStream(ByteArrayInputStream(bytes)), target.path)

    @Test
    fun unpacksWithoutTheFirstPathComponent() {
        // After the leading pack/ is dropped, a.txt lands directly in the target and img/b.txt in
        // a subfolder created for it.
        assertTrue(unzip(zipOf("pack/" to "", "pack/a.txt" to "a", "pack/img/b.txt" to "b")))
        assertEquals("a", File(target, "a.txt").readText())
        assertEquals("b", File(target, "img/b.txt").readText())
    }

    @Test
    fun refusesAnEntryLeadingOutsideTheTarget() {
        // Without pack/, the name is ../../evil.txt, which resolves above the target; unzip
        // returns false and no evil.txt appears beside the target folder.
        assertFalse(unzip(zipOf("pack/../../evil.txt" to "x")))
        assertFalse(File(target.parentFile, "evil.txt").exists())
    }

    @Test
    fun aWriteThatFailsIsReportedAndLeavesNoFile() {
        // The connection drops after the first ten bytes.
        val dropped = object : InputStream() {
            var sent = 0
            // The postfix increment compares before adding, so reads 0 to 9 return 'a' and the
            // eleventh read throws.
            override fun read() = if (sent++ < 10) 'a'.code else throw IOException("connection reset")
        }
        assertThrows(IOException::class.java) { FileHelper.createFile(dropped, target.path, "a.mp3") }
        assertFalse(File(target, "a.mp3").exists())
    }
}
