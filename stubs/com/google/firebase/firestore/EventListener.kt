// Stand-in for Cloud Firestore (not served on Maven Central): the snapshot listener's callback.
package com.google.firebase.firestore

fun interface EventListener<T> {
    fun onEvent(value: T?, error: FirebaseFirestoreException?)
}
