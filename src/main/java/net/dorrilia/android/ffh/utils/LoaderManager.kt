/*
 * Entry point for starting downloads. Each method first checks the offline folder through
 * DataStorage and, if the key is absent, enqueues a one-time DownloadWorker request and returns at
 * once. The input keys "file" and "folder" must match the ones DownloadWorker.doWork reads.
 */
package net.dorrilia.android.ffh.utils

import android.content.Context
import android.util.Log
import android.view.View

import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf

object LoaderManager {

    /**
     * Keeps only the most recently built request, because every call replaces it.
     */
    private var downloadWorkRequest: OneTimeWorkRequest? = null
    val shared: LoaderManager

    init {
        shared = this
    }

    fun downloadFile(context: Context ,key: String, view: View) {
        val dataStorage = DataStorage.defaultDataStorage(context)
        val localData = dataStorage.getLocalFilePath(key)
        if (localData != null) {
            Log.d("LoaderManager: ", "File Already exist")
            return
        }

        val data = Data.Builder()
            .putString("file", key)
            .build()
        // The work is not enqueued as unique, so calls made before the first download finishes
        // each enqueue another request.
        downloadWorkRequest = OneTimeWorkRequestBuilder<DownloadWorker>().setInputData(data).build()
        val workManager = WorkManager.getInstance(context)
        workManager.enqueue(downloadWorkRequest!!)
    }

    fun downloadFolder(context: Context, folder: String) {
        val dataStorage = DataStorage.defaultDataStorage(context)
        // Uses the same lookup as files, so an existing directory at folder counts as present.
        val localData = dataStorage.getLocalFilePath(folder)
        if (localData != null) {
            Log.d("LoaderManager: ", "Folder Already exist")
            return
        }
        // The folder key names both the zip object in storage and the directory it is unpacked
        // into.
        downloadWorkRequest = OneTimeWorkRequestBuilder<DownloadWorker>().setInputData(workDataOf("folder" to folder)).build()
        WorkManager.getInstance(context).enqueue(downloadWorkRequest!!)

    }
}
