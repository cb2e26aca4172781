// Stand-in for Cloud Firestore (not served on Maven Central): removes a snapshot listener.
package com.google.firebase.firestore

fun interface ListenerRegistration {
    fun remove()
}
