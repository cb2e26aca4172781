// Stand-in for Firebase Storage's component registrar (not served on Maven Central):
// a(registrar, container) makes the FirebaseStorage of the container's app (or of the default app).
package com.google.firebase.storage

import com.google.firebase.FirebaseApp
import com.google.firebase.components.ComponentContainer

class StorageRegistrar {
    companion object {
        @JvmStatic
        fun a(registrar: StorageRegistrar, container: Any?): FirebaseStorage {
            val app = (container as? ComponentContainer)?.get(FirebaseApp::class.java) ?: FirebaseApp.getInstance()
            return FirebaseStorage.forContext(app.applicationContext)
        }
    }
}
