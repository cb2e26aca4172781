/*
 * Renders a language label and a status indicator, taking all of its data from the constructor;
 * invoke receives only the scope, composer and change bits. The label uses AppFonts with weight
 * 700 and the same y(22) value for both fontSize and lineHeight. Every indicator gets the same 24f
 * size modifier.
 */
package app.ally.ui

import androidx.compose.foundation.layout.b_2
import app.theme.AppFonts
import com.cysarex.assistant.R
import p2.i1_2
import p2.k0_2
import p2.l0_2
import p2.q6_2
import p2.w3_2
import q1.d1_2
import q1.f1_2
import t2.q_2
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
import p2.d

// Button content: a row with the label, a spacer and a loading, stop or play indicator.
class PlayStopButton(
    private val language: String,
    private val isLoading: Boolean,
    private val isPlaying: Boolean
) : (f1_2, q_2, Int) -> Unit {
    override fun invoke(scope: f1_2, composer: q_2, changed: Int) {
        // The second argument depends on bits 0x11 of changed: changed 16 gives false, while
        // changed 0 or 17 gives true.
        if (composer.P(changed and 1, (changed and 0x11) != 16)) {
            val arrangement = q1.h_2.e
            val alignment = h3.c_2.x0
            // The same 8f feeds two places: the second position of the row modifier from s, and
            // the first value of the text modifier from u.
            val padding = 8f
            val modifier = h3.o.a
            val rowModifier = q1.c_2.s(modifier, 0f, padding, 1)
            val measurePolicy = d1_2.a(arrangement, alignment, composer, 54)
            val keyHash = composer.T.hashCode()
            val locals = composer.m()
            val materialized = h3.a_2.c(rowModifier, composer)
            val nodeFactory = h4.g_2.b
            composer.b0()
            if (composer.S) {
                composer.l(nodeFactory)
            } else {
                composer.l0()
            }
            t2.s_2.A(measurePolicy, composer, h4.g_2.f)
            t2.s_2.A(locals, composer, h4.g_2.e)
            t2.s_2.s(composer, keyHash, h4.g_2.g)
            t2.s_2.w(composer, h4.g_2.h)
            t2.s_2.A(materialized, composer, h4.g_2.d)
            val fontSize = oe.a_2.y(22)
            val lineHeight = oe.a_2.y(22)
            val fontFamily = AppFonts.fontFamily
            val fontWeight = w4.r_2(700)
            val textModifier = q1.c_2.u(modifier, padding, 0f, 0f, 0f, 14)
            q6_2.b(
                language, textModifier, 0L, fontSize, fontWeight, fontFamily, 0L, null, null, lineHeight, 2, false,
                1, 0, null, composer, 14180400, 25008, 239404
            )
            q1.c_2.c(b_2.l(modifier, 16f), composer)
            // isLoading takes precedence over isPlaying, so loading and playing both true still
            // shows the progress indicator; the play icon appears only when both flags are false.
            if (isLoading) {
                // Each branch opens with its own key through X and ends with q(false). A new
                // branch needs a distinct key and the same closing call.
                composer.X(1060400631)
                // The second argument is field d of the value read through composer.k(l0_2.a). The
                // cast to k0_2 fails if that lookup returns another type.
                w3_2.a(
                    b_2.h(modifier, 24f), (composer.k(l0_2.a) as k0_2).d, 2f, 0L, 0, 0f, composer,
                    390, 56
                )
                composer.q(false)
            } else if (isPlaying) {
                composer.X(1060694604)
                // Both icon branches pass null as the second argument and a drawable loaded
                // through od.e_2.G: ic_stop here and ic_play below.
                i1_2.a(
                    od.e_2.G(R.drawable.ic_stop, 0, composer), null, b_2.h(modifier, 24f), 0L,
                    composer, 440, 8
                )
                composer.q(false)
            } else {
                composer.X(1060964769)
                i1_2.a(
                    od.e_2.G(R.drawable.ic_play, 0, composer), null, b_2.h(modifier, 24f), 0L,
                    composer, 440, 8
                )
                composer.q(false)
            }
            composer.q(true)
        } else {
            composer.S()
        }
    }
}
