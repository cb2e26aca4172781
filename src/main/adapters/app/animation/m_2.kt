// androidx.compose.animation.AnimatedContentKt (c = EnterTransition togetherWith ExitTransition)
package app.animation

import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.togetherWith

/**
 * Combines an enter transition and an exit transition into one ContentTransform, so the incoming
 * and outgoing content animate at the same time.
 */
object m_2 {
    /** enter togetherWith exit */
    @JvmStatic fun c(enter: EnterTransition, exit: ExitTransition): ContentTransform = enter togetherWith exit
}
