// androidx.core.view.WindowCompat's Api30Impl (i) and Api35Impl (j) setDecorFitsSystemWindows: both
// classes are package-private; the public WindowCompat.setDecorFitsSystemWindows picks the same one
// for the running SDK, and the callers reach i only from API 30 and j only from API 35.
package a6

import android.view.Window
import androidx.core.view.WindowCompat

object i_2 {
    @JvmStatic
    fun i(window: Window, decorFitsSystemWindows: Boolean) =
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows)

    @JvmStatic
    fun j(window: Window, decorFitsSystemWindows: Boolean) =
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows)
}
