// Stand-in for Firebase Storage, which is not served here: the bucket is the local folder that the
// system property "firebase.storage.dir" names, and its objects are the files below that folder.
package com.google.firebase.storage

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.io.File
import java.io.IOException
import java.io.InputStream

class FirebaseStorage private constructor() {
    val reference: StorageReference
        get() = StorageReference(File(System.getProperty("firebase.storage.dir") ?: ""))

    companion object {
        @JvmStatic
        fun getInstance(url: String) = FirebaseStorage()
    }
}

class StorageReference internal constructor(private val file: File) {
    fun child(pathString: String) = StorageReference(File(file, pathString))

    val stream: Task<StreamDownloadTask.TaskSnapshot>
        get() = try {
            Tasks.forResult(StreamDownloadTask.TaskSnapshot(file.inputStream()))
        } catch (e: IOException) {
            Tasks.forException(e)
        }
}

class StreamDownloadTask {
    class TaskSnapshot(val stream: InputStream)
}
