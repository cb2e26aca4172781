// Stand-in for Firebase Remote Config's exception classes (not served on Maven Central): the
// client-side failure the app throws while reading stored config.
package com.google.firebase.remoteconfig

import com.google.firebase.FirebaseException

open class FirebaseRemoteConfigException : FirebaseException {
    constructor(message: String) : super(message)
    constructor(message: String, cause: Throwable) : super(message, cause)
}

class FirebaseRemoteConfigClientException : FirebaseRemoteConfigException {
    constructor(message: String) : super(message)
    constructor(message: String, cause: Throwable) : super(message, cause)
}
