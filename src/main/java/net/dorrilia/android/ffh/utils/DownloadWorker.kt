package net.dorrilia.android.ffh.utils

import android.content.Context
import android.util.Log

import androidx.work.Worker
import androidx.work.WorkerParameters

class DownloadWorker(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {
    /**
     * Returns success in every case, so WorkManager never retries this work.
     */
    override fun doWork(): Result {
        val fileName = inputData.getString("file")
        if (fileName != null) {
            downloadFile(applicationContext, fileName)
        }
        return Result.success()
    }

    /**
     * A file already stored locally ends the work early.
     */
    private fun downloadFile(context: Context, fileName: String) {
        val dataStorage = DataStorage.defaultDataStorage(context)
        val lcalData = dataStorage.getLocalFilePath(fileName)
        if (lcalData != null) {
            Log.d("LoaderManager: ", "File Already exist")
            return
        }
    }

}
