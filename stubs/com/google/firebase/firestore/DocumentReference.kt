// Stand-in for Cloud Firestore (not served on Maven Central): a document path. The stand-in holds no
// documents, so a snapshot listener hears once that the document doesn't exist, as Firestore
// reports a missing document.
package com.google.firebase.firestore

class DocumentReference(val firestore: FirebaseFirestore, val path: String) {
    val id: String get() = path.substringAfterLast('/')

    fun addSnapshotListener(listener: EventListener<DocumentSnapshot>): ListenerRegistration {
        listener.onEvent(DocumentSnapshot(this, null), null)
        return ListenerRegistration { }
    }
}
