// Stand-in for Cloud Firestore's component registrar (not served on Maven Central): a(container)
// makes the FirebaseFirestore of the container's app (or of the default app), for its project's
// "(default)" database.
package com.google.firebase.firestore

import com.google.firebase.FirebaseApp
import com.google.firebase.components.ComponentContainer

class FirestoreRegistrar {
    companion object {
        private val instances = HashMap<String, FirebaseFirestore>()

        @JvmStatic
        fun a(container: Any?): FirebaseFirestore {
            val app = (container as? ComponentContainer)?.get(FirebaseApp::class.java)
                ?: FirebaseApp.getInstance()
            return synchronized(instances) {
                instances.getOrPut(app.name) {
                    FirebaseFirestore(app, FirebaseFirestore.DatabaseId(app.options.projectId ?: "", "(default)"))
                }
            }
        }
    }
}
