// R8-merged holder: the WindowInsetsControllerCompat Impl type (V/U = setAppearanceLightStatusBars/NavigationBars)
// plus relocated statics g = dagger.internal.Preconditions.checkNotNullFromProvides, w = ContextCompat.getDrawable
package k0

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat

object m_2 {
    @JvmStatic fun <T> g(instance: T): T = dagger.internal.Preconditions.checkNotNullFromProvides(instance)

    /**
     * Loads the drawable resource resId for the context, using the context's theme.
     */
    @JvmStatic fun w(context: Context, resId: Int): Drawable? = ContextCompat.getDrawable(context, resId)
}

/**
 * Passing true gives dark status-bar icons, so they stay readable on a light background.
 */
fun WindowInsetsControllerCompat.V(isLight: Boolean) {
    isAppearanceLightStatusBars = isLight
}

/**
 * Does the same for the navigation bar's buttons.
 */
fun WindowInsetsControllerCompat.U(isLight: Boolean) {
    isAppearanceLightNavigationBars = isLight
}
