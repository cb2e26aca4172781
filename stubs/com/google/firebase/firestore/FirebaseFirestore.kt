// Stand-in for Cloud Firestore (not served on Maven Central): the database handle as far as the
// app's code reads it, [c] being its database id (project, database).
package com.google.firebase.firestore

import com.google.firebase.FirebaseApp

class FirebaseFirestore(@JvmField val app: FirebaseApp?, @JvmField val c: DatabaseId) {
    /** A database: [a] the project id, [b] the database name. */
    data class DatabaseId(@JvmField val a: String, @JvmField val b: String)

    fun collection(collectionPath: String): CollectionReference = CollectionReference(this, collectionPath)

    companion object {
        /** The default app's database, as the component registrar makes it. */
        @JvmStatic
        fun getInstance(): FirebaseFirestore = FirestoreRegistrar.a(null)
    }
}
