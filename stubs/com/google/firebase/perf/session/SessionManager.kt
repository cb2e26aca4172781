// Stand-in for Firebase Performance's SessionManager (not served on Maven Central): b(manager,
// context, policy) hands the app context and the session's gauge policy to the manager.
package com.google.firebase.perf.session

import android.content.Context

class SessionManager {
    @Volatile var appContext: Context? = null
        private set
    @Volatile var policy: Any? = null
        private set

    companion object {
        @JvmStatic
        fun b(manager: SessionManager, context: Context, policy: Any?) {
            manager.appContext = context.applicationContext ?: context
            manager.policy = policy
        }
    }
}
