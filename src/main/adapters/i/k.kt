// androidx.activity.compose.LocalActivityKt (a = LocalActivity)
package i

import android.app.Activity
import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.ProvidableCompositionLocal

/**
 * Gives Java callers a static getter for the composition local holding the current Activity, which
 * may be null.
 */
object k {
    @JvmStatic val a: ProvidableCompositionLocal<Activity?> get() = LocalActivity
}
