/*
 * Shows the text passed as the second argument in TextBlock.b, using the constructor's color and
 * the g style of the TypographySet read from TypographyLocals.a. When there is no text to show, it
 * passes b_2.c(Modifier, 32) to LayoutHelpers.c instead.
 */
package app.ask.ui

import androidx.compose.foundation.layout.b_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import layout.LayoutHelpers
import material.TextBlock
import material.TypographyLocals
import material.TypographySet
import textstyle.TextAlignment
import t2.q
import t2.X
import t2.k
import p2.g

class AnimatedTextContent(private val color: Long) :
    (Any?, Any?, Any?, Any?) -> Any {

    override fun invoke(
        p0: Any?,
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any {
        val text = p1 as String?
        val q = p2 as Composer
        val changed = p3 as Int

        // Null and whitespace-only strings such as "  " both take the else branch, so they never
        // reach TextBlock.b.
        if (!text.isNullOrBlank()) {
            q.X(1136289585)

            val modifier = b_2.a
            val style = (q.k(TypographyLocals.a) as TypographySet).g
            val textAlign = TextAlignment(3)

            // The flags argument takes bits 4–6 of changed, moves them to bits 1–3 and adds 0x30.
            // For example, changed = 22 gives 22 shr 3 = 2, then 2 and 0xe = 2, then 2 or 0x30 =
            // 50.
            TextBlock.b(
                text,
                modifier,
                color,
                0L,
                null,
                null,
                0L,
                null,
                textAlign,
                0L,
                0,
                false,
                2,
                0,
                style,
                q,
                changed shr 3 and 0xe or 0x30,
                24576,
                113656,
            )

            q.q(false)
        } else {
            q.X(1136694228)

            val boxModifier = b_2.c(
                Modifier,
                32,
            )
            LayoutHelpers.c(
                boxModifier,
                q,
            )
            q.q(false)
        }

        return Unit
    }
}
