// Stand-in for Firebase Storage (not served on Maven Central): keeps what it is given as files
// under the app's files directory (filesDir/firebase-storage/<path>) and hands it back from there.
package com.google.firebase.storage

import android.content.Context
import com.google.firebase.FirebaseApp
import java.io.File

class FirebaseStorage internal constructor(context: Context) {
    /** The folder that holds every stored object. */
    internal val root: File = File(context.filesDir, "firebase-storage")

    /** The root of the storage tree. */
    val reference: StorageReference
        get() = StorageReference(this, "")

    companion object {
        private var instance: FirebaseStorage? = null

        @JvmStatic
        fun getInstance(): FirebaseStorage = forContext(FirebaseApp.getInstance().applicationContext)

        internal fun forContext(context: Context): FirebaseStorage = synchronized(this) {
            instance ?: FirebaseStorage(context.applicationContext ?: context).also { instance = it }
        }
    }
}
