// androidx.compose.animation.AnimationModifierKt (R8 name f1.h0_2): a(modifier) = Modifier.animateContentSize() with its
// default spring spec and no finished listener
package f1

import androidx.compose.animation.animateContentSize
import androidx.compose.ui.Modifier

object h0_2 {
    @JvmStatic
    fun a(modifier: Modifier): Modifier = modifier.animateContentSize()
}
