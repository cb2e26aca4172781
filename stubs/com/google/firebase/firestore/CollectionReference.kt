// Stand-in for Cloud Firestore (not served on Maven Central): a collection path, as far as the
// app's code reads it (document(id)).
package com.google.firebase.firestore

class CollectionReference(val firestore: FirebaseFirestore, val path: String) {
    fun document(documentPath: String): DocumentReference = DocumentReference(firestore, "$path/$documentPath")
}
