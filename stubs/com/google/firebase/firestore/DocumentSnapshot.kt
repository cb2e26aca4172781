// Stand-in for Cloud Firestore (not served on Maven Central): a document's data at one moment; null
// data means the document doesn't exist.
package com.google.firebase.firestore

class DocumentSnapshot(val reference: DocumentReference, private val data: Map<String, Any?>?) {
    val id: String get() = reference.id

    fun exists(): Boolean = data != null

    fun getData(): Map<String, Any?>? = data

    /** Without a mapper in the stand-in, no document converts to a class. */
    fun <T> toObject(valueType: Class<T>): T? = null
}
