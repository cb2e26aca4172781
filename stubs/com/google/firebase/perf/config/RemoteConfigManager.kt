// Stand-in for Firebase Performance's RemoteConfigManager (not served on Maven Central): the one
// instance, which keeps the last error met while fetching its config (a(manager, e)).
package com.google.firebase.perf.config

import android.util.Log

class RemoteConfigManager private constructor() {
    @Volatile
    var lastFetchError: Exception? = null
        private set

    companion object {
        private val instance = RemoteConfigManager()

        @JvmStatic
        fun getInstance(): RemoteConfigManager = instance

        /** Records that a config fetch of [manager] failed with [e]. */
        @JvmStatic
        fun a(manager: RemoteConfigManager, e: Exception) {
            manager.lastFetchError = e
            Log.w("FirebasePerformance", "Remote config fetch failed", e)
        }
    }
}
