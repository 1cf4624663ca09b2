/*
 * Extracts a zip stream into a directory and copies a single input stream to a file, both through
 * an 8 KB buffer. unzip drops each entry's first path component, has resolveEntry check that the
 * path stays under the destination, creates the needed directories and then copies the entry's
 * bytes. unzip reports an I/O failure as false. createFile instead deletes the partial file and
 * rethrows. Both methods close the stream they are given in a finally block.
 */
package net.dorrilia.android.ffh.utils;

import android.annotation.SuppressLint;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class FileHelper {

    private static final String TAG = FileHelper.class.getName();
    private static final int BUFFER_SIZE = 8192;

    /**
     * @param zipFile         Zip stream to uncompress; it is closed afterwards
     * @param destinationPath Path to store extracted files
     * @return true on success, false if an I/O error occurred
     */
    @SuppressLint("LongLogTag")
    public static Boolean unzip(ZipInputStream zipFile, String destinationPath) {
        try {
            ZipEntry entry;
            byte[] buffer = new byte[BUFFER_SIZE];

            /*Read all files from zipFile*/
            while ((entry = zipFile.getNextEntry()) != null) {
                /*exclude MAC files in the zip file*/
                if (entry.getName().contains("_MACOSX"))
                    continue;

                /*prepare destination file path*/
                String filePath = entry.getName();

                /*drop the first path component of the entry name*/
                filePath = filePath.substring(filePath.indexOf("/") + 1);

                // After the first component is dropped, "top/a/b.txt" becomes "a/b.txt", a name
                // with no "/" is kept whole (indexOf gives -1, so substring(0)), and "top/"
                // becomes empty and resolves to the destination itself.
                File target = resolveEntry(destinationPath, filePath);

                // A file needs its parent directory and a directory entry needs itself; a null
                // parent throws NullPointerException, which is not caught here and leaves the
                // method.
                File destination = Objects.requireNonNull(
                        !entry.isDirectory() ? target.getParentFile()
                                : target);

                // isDirectory is checked first because mkdirs returns false when the directory
                // already exists.
                if (!(destination.isDirectory() || destination.mkdirs()))
                    throw new FileNotFoundException("Invalid path: " + destination.getAbsolutePath());

                if (!entry.isDirectory()) {
                    try (FileOutputStream outputStream = new FileOutputStream(target)) {
                        int count;
                        // On a ZipInputStream, read returns -1 at the end of the current entry, so
                        // this loop copies exactly one entry.
                        while ((count = zipFile.read(buffer)) != -1)
                            outputStream.write(buffer, 0, count);
                    }
                }
            }
        } catch (IOException ioException) {
            Log.d(TAG, ioException.getMessage());
            // Any IOException, including a rejected path from resolveEntry, ends the whole
            // extraction; files already written are left in place.
            return false;
        } finally {
            if (zipFile != null) {
                try {
                    zipFile.close();
                } catch (IOException ioException) {
                    ioException.printStackTrace();
                }
            }
        }
        return true;
    }

    private static File resolveEntry(String baseDir, String entryPath) throws IOException {
        File base = new File(baseDir, "").getCanonicalFile();
        File target = new File(baseDir, entryPath).getCanonicalFile();
        String basePath = base.getPath();
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        // Canonical forms resolve ".." and symbolic links first, and adding the separator keeps a
        // sibling such as "/data/outX" from passing as inside "/data/out".
        if (!target.equals(base) && !target.getPath().startsWith(prefix))
            throw new IOException("Entry is outside of the target dir: " + entryPath);
        return target;
    }

    public static void createFile(InputStream in, String destinationPath, String fileName) throws IOException {
        try {
            byte[] buffer = new byte[BUFFER_SIZE];
            File root = new File(destinationPath);

            // If the directory cannot be made, nothing is written and an IOException is thrown.
            boolean rootExists = true;
            if (!root.exists())
                rootExists = root.mkdirs();

            if (rootExists) {
                File dest = new File(destinationPath, fileName);

                try (FileOutputStream out = new FileOutputStream(dest)) {

                    int count = 0;
                    while ((count = in.read(buffer)) != -1) {
                        out.write(buffer, 0, count);
                    }
                }
            } else throw new FileNotFoundException("Invalid path: " + destinationPath);
        } catch (IOException ioException) {
            // A failure is logged, the partly written file removed and the error passed on.
            Log.d(TAG, ioException.getMessage());
            // This also runs when the directory could not be made, where no file exists; the
            // delete result is ignored.
            new File(destinationPath, fileName).delete();
            throw ioException;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ioException) {

                }
            }
        }
    }



}
