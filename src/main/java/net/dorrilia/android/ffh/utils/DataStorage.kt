/*
 * Holds the shared Firebase storage handle, the context and the menu data parsed from a JSON file,
 * and manages the offline folder, which is the app's external files directory plus "/ffh". Call
 * defaultDataStorage first, because every other method reads context or storage.
 * checkVersionForJSONFile then fills homeVideo, primarySections, tracks and otherAppTargets,
 * either from a downloaded copy in the offline folder or from the bundled asset. downloadFile and
 * storeFile write into that folder, and getLocalFilePath reports what is already there.
 */
package net.dorrilia.android.ffh.utils

import android.content.Context
import android.net.Uri
import android.os.Build
import android.util.Log

import com.google.firebase.ktx.Firebase
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.ktx.storage
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.URL
import java.nio.channels.Channels
import java.nio.file.Files

import net.dorrilia.android.ffh.constants.Constants

object DataStorage {

    var storage: FirebaseStorage? = null
    var context: Context? = null
    private var localMenuFile: Uri? = null

    var homeVideo: JsonObject? = null
    private var primarySections: JsonArray? = null
    var tracks: JsonArray? = null
    var otherAppTargets: JsonArray? = null

    /**
     * Refers to the object itself, so defaultDataStorage hands every caller the same instance.
     */
    private val shared: DataStorage

    init {
        shared = this
    }

    /**
     * Replaces context and creates a storage handle for the base URL on every call. Any exception
     * is swallowed, so storage can stay null or keep its old value, and the same instance is still
     * returned.
     */
    fun defaultDataStorage(context: Context): DataStorage {
        DataStorage.context = context
        try {
            storage = Firebase.storage(Constants().baseStorageURL)
            localMenuFile = Uri.parse("${context.getExternalFilesDir(null)!!.absolutePath}/ffh/" +  "${Constants().jsonFirebaseFileName}.json")

        } catch (npe: NullPointerException) {
            Log.d("Bad", "NPE")
        }
         catch (ex: Exception) {
        }
        return shared
    }

    /**
     * A downloaded copy with the same name in the offline folder takes precedence over the bundled
     * asset.
     */
    fun checkVersionForJSONFile() {
        val localFilePath = getLocalFilePath("${Constants().jsonFirebaseFileName}.json")
        if (localFilePath != null) {
            parseDataWithPath(localFilePath)
        } else {
            parseDataWithAsset("${Constants().jsonFirebaseFileName}.json")
        }
        if (Constants().isFirebaseJsonEnabled) {
        }
    }

    /**
     * The file is read outside the try, so a missing or unreadable file throws to the caller,
     * while any error during parsing is caught below.
     */
    fun parseDataWithPath(path:String) {
        val localFile = File(path)
        val jsonString = localFile.bufferedReader().use { it.readText() }

        val jsonParser = Gson()
        try {
            // Gson parses the text to a generic value first, and toJsonTree turns it back into a
            // tree. asJsonObject then requires the root to be a JSON object.
            val jsonObjectResponse = jsonParser.fromJson(jsonString, Object::class.java)

            val homeVideoArray = jsonParser.toJsonTree(jsonObjectResponse).asJsonObject.getAsJsonArray(Constants().primaryHomeVideoObject)
            // Only the first element is kept. An empty array leaves the earlier homeVideo
            // unchanged, and a missing key makes getAsJsonArray return null, which throws and is
            // caught.
            if (homeVideoArray.size() > 0) {
                homeVideo = homeVideoArray[0].asJsonObject
            }


            // An empty array does not clear primarySections, so an older value survives.
            if (jsonParser.toJsonTree(jsonObjectResponse).asJsonObject.getAsJsonArray(Constants().primaryJSONKey).size() > 0) {
                primarySections = jsonParser.toJsonTree(jsonObjectResponse).asJsonObject.getAsJsonArray(Constants().primaryJSONKey)
            }
            Log.e("primarySections", primarySections.toString())

            if (jsonParser.toJsonTree(jsonObjectResponse).asJsonObject.getAsJsonArray(Constants().jsonOtherAppsKey).size() > 0) {
                // Takes the "target" array of the first entry under the other-apps key.
                otherAppTargets = jsonParser.toJsonTree(jsonObjectResponse).asJsonObject.getAsJsonArray(Constants().jsonOtherAppsKey).first().asJsonObject.getAsJsonArray("target")
            }

            // Each section's "target" string names another top-level key. For example, sections
            // [{"target":"a"},{"target":"b"}] give the targets ["a","b"]. Every pass overwrites
            // tracks, so tracks ends up as root["b"][0]["target"].
            if (primarySections != null) {
                val targets = arrayListOf<String>()
                primarySections!!.forEach { targets.add(it.asJsonObject.get("target").asString)  }
                Log.e("details", targets.toString())
                targets.forEach {

                    val result = jsonParser.toJsonTree(jsonObjectResponse).asJsonObject.get(it).asJsonArray
                    val section = result.first().asJsonObject
                    Log.e("details",  section.toString())

                    tracks = section.getAsJsonArray("target")
                }
            }
        }
        catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Follows the same steps as parseDataWithPath but reads from the app's assets. Here the read
     * sits inside the try, so a missing asset is also caught, and a null context throws and is
     * caught as well.
     */
    private fun parseDataWithAsset(path:String) {
        val context = this.context
        val jsonParser = Gson()
        try {
            val jsonString: String = context!!.getAssets().open(path).bufferedReader().use { it.readText() }
            val jsonObjectResponse = jsonParser.fromJson(jsonString, Object::class.java)

            val homeVideoArray = jsonParser.toJsonTree(jsonObjectResponse).asJsonObject.getAsJsonArray(Constants().primaryHomeVideoObject)
            if (homeVideoArray.size() > 0) {
                homeVideo = homeVideoArray[0].asJsonObject
            }

            if (jsonParser.toJsonTree(jsonObjectResponse).asJsonObject.getAsJsonArray(Constants().primaryJSONKey).size() > 0) {
                primarySections = jsonParser.toJsonTree(jsonObjectResponse).asJsonObject.getAsJsonArray(Constants().primaryJSONKey)
            }
            Log.e("primarySections", primarySections.toString())

            if (jsonParser.toJsonTree(jsonObjectResponse).asJsonObject.getAsJsonArray(Constants().jsonOtherAppsKey).size() > 0) {
                otherAppTargets = jsonParser.toJsonTree(jsonObjectResponse).asJsonObject.getAsJsonArray(Constants().jsonOtherAppsKey).first().asJsonObject.getAsJsonArray("target")
            }

            if (primarySections != null) {
                val targets = arrayListOf<String>()
                primarySections!!.forEach { targets.add(it.asJsonObject.get("target").asString)  }
                Log.e("details", targets.toString())
                targets.forEach {

                    val result = jsonParser.toJsonTree(jsonObjectResponse).asJsonObject.get(it).asJsonArray
                    val section = result.first().asJsonObject
                    Log.e("details",  section.toString())

                    tracks = section.getAsJsonArray("target")
                }
            }
        }
        catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns null when context or the external files directory is unavailable.
     */
    fun getOfflineDirectory(): String? {
        var path: String? = null
        try {
            path = "${context!!.getExternalFilesDir(null)!!.absolutePath}/ffh"
        } catch (npe: NullPointerException) {
            Log.d("Bad", "NPE")
        }
        catch (ex: Exception) {
        }
        return path
    }

    /**
     * Returns a path only if something already exists there, so callers read null as "not
     * downloaded yet". The check also passes for a directory.
     */
    fun getLocalFilePath(key: String) : String? {
        val localFile = File("${getOfflineDirectory()}/${key}")
        if (!localFile.exists()) {
            return null
        }
        return localFile.absolutePath
    }


    @Throws(IOException::class)
    fun downloadFile(url: URL, fileName: String) {
        Log.e("url", url.toString())
        val file = File("${getOfflineDirectory()}/${fileName}")
        file.parentFile?.mkdirs()
        // java.nio.file.Files is only available from API 26, hence the channel copy on older
        // versions. There, transferFrom with Long.MAX_VALUE copies until the stream ends and
        // overwrites an existing file. Files.copy without options instead throws
        // FileAlreadyExistsException when the target exists.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            url.openStream().use {
                Channels.newChannel(it).use { rbc ->
                    FileOutputStream(file).use { fos ->
                        fos.channel.transferFrom(rbc, 0, Long.MAX_VALUE)
                    }
                }
            }
        } else {
            url.openStream().use {
                Files.copy(it, file.toPath())
            }
        }
    }

    fun storeFile(key: String, data: InputStream, removeDataPrefix: Boolean = false){
        var fileNameWithPath = key

        if(removeDataPrefix)
        {
            // Drops as many leading characters as "data/" has, without checking them, so the key
            // is expected to start with that prefix.
            fileNameWithPath = key.substring("data/".length);
        }

        var folderComp = fileNameWithPath


        val folders = fileNameWithPath.split("/")

        // Picks the last non-empty segment, so "audio/a.mp3" gives "a.mp3". If every segment is
        // empty, as with "/", last throws NoSuchElementException.
        val fileName = folders.last { i -> i != "" }

        if (fileName.isEmpty())
        {
            Log.e("StoreFile: ", "Can't extract name!")
            return
        }


        val nameLen = fileName.length
        // For example, "data/audio/a.mp3" with the prefix removed gives fileName "a.mp3" (length
        // 5), and "audio/a.mp3" becomes "audio/".
        folderComp = folderComp.dropLast(nameLen)
        // Create local file with data
        var path = ""

        try {
            path = "${context!!.getExternalFilesDir(null)!!.absolutePath}/ffh"
        } catch (npe: NullPointerException) {
            Log.d("Bad", "NPE")
        }
        catch (ex: Exception) {
        }
        // An empty path means context or external storage was unavailable, which is reported as an
        // IOException.
        if (path.isEmpty()) throw IOException("No offline folder")

        // The target directory is the offline folder plus the key's folder part, for example
        // ".../ffh/audio/", and the name is "a.mp3".
        FileHelper.createFile(data, "${path}/${folderComp}", fileName)
    }
}
