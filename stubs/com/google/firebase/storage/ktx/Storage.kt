// Stand-in for firebase-storage-ktx, which is not served here: hands on to the stand-in FirebaseStorage.
package com.google.firebase.storage.ktx

import com.google.firebase.ktx.Firebase
import com.google.firebase.storage.FirebaseStorage

fun Firebase.storage(url: String): FirebaseStorage = FirebaseStorage.getInstance(url)

