// androidx.compose.ui.platform.WindowRecomposer_androidKt (b = View.compositionContext)
package app.dispatch4

import android.view.View
import androidx.compose.runtime.CompositionContext
import androidx.compose.ui.platform.compositionContext

object f3_2 {
    /** View.compositionContext: the composition context stored in the view's tag, or null */
    @JvmStatic fun b(view: View): CompositionContext? = view.compositionContext
}
