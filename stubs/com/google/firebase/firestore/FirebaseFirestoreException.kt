// Stand-in for Cloud Firestore's exception (not served on Maven Central).
package com.google.firebase.firestore

import com.google.firebase.FirebaseException

class FirebaseFirestoreException(message: String) : FirebaseException(message)
