package net.dorrilia.android.ffh.utils

import android.content.Context
import android.util.Log
import android.view.View

import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf

/**
 * Schedules background downloads through WorkManager.
 */
object LoaderManager {

    private var uploadWorkRequest: OneTimeWorkRequest? = null
    val shared: LoaderManager

    init {
        shared = this
    }

    /**
     * Nothing is enqueued when the key already resolves to a local file.
     */
    fun downloadFile(context: Context ,key: String, view: View) {
        val dataStorage = DataStorage.defaultDataStorage(context)
        val lcalData = dataStorage.getLocalFilePath(key)
        if (lcalData != null) {
            Log.d("LoaderManager: ", "File Already exist")
            return
        }

        // The "file" key must match the input name DownloadWorker.doWork reads.
        val data = Data.Builder()
            .putString("file", key)
            .build()
        // Only the latest request is kept here; earlier ones stay enqueued.
        uploadWorkRequest = OneTimeWorkRequestBuilder<DownloadWorker>().setInputData(data).build()
        val workManager = WorkManager.getInstance(context)
        workManager.enqueue(uploadWorkRequest!!)
    }

    fun downloadFolder(context: Context, patch: String) {
        val dataStorage = DataStorage.defaultDataStorage(context)
        // Uses the same lookup as files, so an existing directory at patch counts as present.
        val lcalData = dataStorage.getLocalFilePath(patch)
        if (lcalData != null) {
            Log.d("LoaderManager: ", "Folder Already exist")
            return
        }
        uploadWorkRequest = OneTimeWorkRequestBuilder<DownloadWorker>().setInputData(workDataOf("folder" to patch)).build()
        WorkManager.getInstance(context).enqueue(uploadWorkRequest!!)

    }
}
