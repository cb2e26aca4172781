package app.di

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Records log messages of INFO priority and above, along with any attached throwable.
 */
class ReleaseLogTree : tt.b_2() {
    /**
     * VERBOSE and DEBUG are dropped; INFO, WARN, ERROR and ASSERT pass.
     */
    override fun g(priority: Int): Boolean {
        return priority >= Log.INFO
    }

    override fun h(priority: Int, tag: String?, logMessage: String, t: Throwable?) {
        if (g(priority)) {
            FirebaseCrashlytics.getInstance().log(logMessage)
            // The message is always recorded first, then any throwable as its own entry.
            if (t != null) {
                FirebaseCrashlytics.getInstance().recordException(t)
            }
        }
    }
}
