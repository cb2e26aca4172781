package com.cysarex.assistant.tools.firebase

import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.ListenerRegistration

/**
 * Koin keeps a single instance, made with no arguments, and hands it to AssistantViewModel. The
 * Koin definitions name it FirebaseTools and FirebaseTracker (and FirebaseHelper); the chat screen's
 * back handler listens through it to the signed-in user's document in "ally_users".
 */
class FirebaseClient {
    /** The default app's Firestore database. */
    val firestore: FirebaseFirestore by lazy { FirebaseFirestore.getInstance() }

    /** The registration of the ally-user snapshot listener, kept so that it can be removed. */
    var registration: ListenerRegistration? = null

    /**
     * Hands one snapshot of the user's ally document to [callback]: the error when the listener
     * failed, NoDataFoundException when there is no document, else the document as a user model.
     */
    fun onAllyUserSnapshot(snapshot: DocumentSnapshot?, error: FirebaseFirestoreException?, callback: AllyUserCallback) {
        if (error != null) {
            callback.onResult(error)
            return
        }
        if (snapshot == null || !snapshot.exists()) {
            callback.onResult(NoDataFoundException("No ally user document ${snapshot?.id ?: ""}"))
            return
        }
        val user = snapshot.toObject(FirestoreUserModel::class.java)
        callback.onResult(user ?: NoDataFoundException("Unreadable ally user document ${snapshot.id}"))
    }
}
