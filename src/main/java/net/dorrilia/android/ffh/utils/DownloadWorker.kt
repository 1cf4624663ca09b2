/*
 * Runs the downloads that LoaderManager enqueues through WorkManager. Input data carries a "file"
 * key, a "folder" key or both. Each key is fetched from Firebase Storage by blocking on the
 * worker's background thread. A file is saved under the same key through DataStorage.storeFile,
 * and a folder arrives as one zip and is unpacked.
 */
package net.dorrilia.android.ffh.utils

import android.content.Context
import android.util.Log

import androidx.work.Worker
import androidx.work.WorkerParameters
import com.google.android.gms.tasks.Tasks
import java.io.InputStream
import java.util.zip.ZipInputStream

class DownloadWorker(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {
    override fun doWork(): Result {
        val fileName = inputData.getString("file")
        val folder = inputData.getString("folder")
        // The file is handled before the folder, so an exception while fetching the file also
        // skips the folder.
        try {
            if (fileName != null) {
                downloadFile(applicationContext, fileName)
            }
            if (folder != null) {
                downloadFolder(applicationContext, folder)
            }
        } catch (e: Exception) {
            Log.e("DownloadWorker: ", e.toString())
        }
        // Success is returned even after an error, so WorkManager does not retry a failed
        // download.
        return Result.success()
    }

    private fun downloadFile(context: Context, fileName: String) {
        val dataStorage = DataStorage.defaultDataStorage(context)
        val localData = dataStorage.getLocalFilePath(fileName)
        // Checked again because the work runs later than the enqueue, and the file may have
        // arrived in the meantime.
        if (localData != null) {
            Log.d("LoaderManager: ", "File Already exist")
            return
        }
        dataStorage.storeFile(fileName, fetch(dataStorage, fileName))
    }

    /**
     * The folder is one zip object under its key, unpacked into the offline folder at that key.
     */
    private fun downloadFolder(context: Context, folder: String) {
        val dataStorage = DataStorage.defaultDataStorage(context)
        FileHelper.unzip(ZipInputStream(fetch(dataStorage, folder)), "${dataStorage.getOfflineDirectory()}/${folder}")
    }

    /**
     * Tasks.await blocks until the stream task finishes and throws on failure. It must not run on
     * the main thread, and storage must already be set by defaultDataStorage.
     */
    private fun fetch(dataStorage: DataStorage, key: String): InputStream =
        Tasks.await(dataStorage.storage!!.reference.child(key).stream).stream

}
