/*
 * Draws a button body through the Composer passed as the second argument. The body is either a
 * progress indicator or a hand-built row node that holds an icon and a text. The row path first
 * computes a measure policy, q.T's hash code, m() and the materialized modifier. It then calls
 * b0(), creates or reuses the node, and writes those values into it with ComposerUtils and the
 * NodeSetters entries before emitting the children. When the check on the int flags fails, only
 * S() is called.
 */
package app.ask.ui

import androidx.compose.foundation.layout.b_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import layout.Arrangements
import layout.LayoutHelpers
import layout.RowPolicies
import material.ColorPalette
import material.ColorSchemeLocals
import material.IconComponents
import material.ProgressIndicators
import material.TextBlock
import node.NodeSetters
import painter.PainterHelper
import runtime.ComposerUtils
import app.theme.AppTheme
import ui.AlignmentDefaults
import ui.ModifierMaterializer
import t2.h
import t2.S
import t2.P
import t2.q
import t2.X
import t2.s
import t2.k
import t2.m
import t2.b0
import t2.l
import t2.l0
import t2.T
import p2.n

/**
 * Button content: a progress indicator until [showContent] is set, then a row with the icon
 * [iconResId] followed by [text].
 */
class ButtonContentLambda(
    private val text: String,
    private val iconResId: Int,
    private val showContent: Boolean
) : (Any?, Any?, Any?) -> Any {

    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any {
        val q = p2 as Composer
        val i = p3 as Int

        // P receives bit 0 of the flags and whether bits 0 and 4 differ from 16. For example,
        // flags 16 give (0, false), flags 17 give (1, true) and flags 0 give (0, true).
        if (q.P(i and 1, (i and 0x11) != 16)) {
            val modifier = Modifier
            if (!showContent) {
                q.X(1457620342)
                // The indicator is colored with n of the ColorPalette read from
                // ColorSchemeLocals.a, and gets b_2.h with 32 where the icon further down gets 40.
                ProgressIndicators.a(
                    b_2.h(modifier, 32),
                    (q.k(ColorSchemeLocals.a) as ColorPalette).n,
                    3,
                    0L,
                    0,
                    0.0f,
                    q,
                    390,
                    56,
                )
                q.q(false)
            } else {
                q.X(1457843511)
                val verticalAlignment = AlignmentDefaults.x0
                val rowMeasurePolicy = RowPolicies.a(
                    Arrangements.a,
                    verticalAlignment,
                    q,
                    48,
                )
                // These values are computed before b0() because they are written into the node
                // only after it has been created or reused below.
                val h = q.T.hashCode()
                val k = q.m()
                val materializedModifier = ModifierMaterializer.c(modifier, q)
                val g = NodeSetters.b
                q.b0()

                if (q.S) {
                    q.l(g)
                } else {
                    q.l0()
                }

                // The setters run in a fixed sequence: f with the measure policy, e with k, s with
                // g and the hash, w with h, then d with the materialized modifier. Any edit must
                // keep each value paired with its NodeSetters entry.
                ComposerUtils.A(
                    rowMeasurePolicy,
                    q,
                    NodeSetters.f,
                )
                ComposerUtils.A(
                    k,
                    q,
                    NodeSetters.e,
                )

                ComposerUtils.s(q, h, NodeSetters.g)

                ComposerUtils.w(
                    q,
                    NodeSetters.h,
                )
                ComposerUtils.A(
                    materializedModifier,
                    q,
                    NodeSetters.d,
                )
                val size = b_2.h(
                    modifier,
                    40,
                )
                IconComponents.a(
                    PainterHelper.G(
                        iconResId,
                        0,
                        q,
                    ),
                    null,
                    size,
                    0L,
                    q,
                    440,
                    8
                )

                val style = AppTheme.labelStyle
                // The text gets LayoutHelpers.q(modifier, 8), AppTheme.labelStyle and 0L as its
                // color argument.
                val paddingModifier = LayoutHelpers.q(
                    modifier,
                    8
                )

                TextBlock.b(
                    text,
                    paddingModifier,
                    0L,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    style,
                    q,
                    48,
                    12582912,
                    131068,
                )

                // The row branch ends with q(true) before q(false), while the progress branch ends
                // with q(false) alone.
                q.q(true)
                q.q(false)
            }

        } else {
            q.S()
        }

        return Unit
    }
}
