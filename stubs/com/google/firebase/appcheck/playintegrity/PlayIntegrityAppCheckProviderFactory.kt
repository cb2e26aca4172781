// Stand-in for Firebase App Check's Play Integrity provider factory (not served on Maven Central):
// a marker the app installs at start-up; the stand-in FirebaseAppCheck issues its own tokens.
package com.google.firebase.appcheck.playintegrity

import com.google.firebase.appcheck.AppCheckProviderFactory

class PlayIntegrityAppCheckProviderFactory private constructor() : AppCheckProviderFactory {
    companion object {
        private val instance = PlayIntegrityAppCheckProviderFactory()

        @JvmStatic
        fun getInstance(): PlayIntegrityAppCheckProviderFactory = instance
    }
}
