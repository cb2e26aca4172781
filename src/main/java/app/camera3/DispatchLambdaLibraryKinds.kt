package app.camera3

import g1.j0_2
import h4.l_2
import p2.w1_2
import q1.r1_2
import q2.b_2
import q2.l0_2
import uo.j_2

/**
 * The library kinds of the merged class DispatchLambda (DispatchLambda.kt builds the app's kinds and
 * the library kinds that compile). Left out: kind 10 reads a private value of material3's ListItemKt,
 * kind 14 is material3's progress indicator quarter-turn keyframes (ProgressIndicatorKt) with the internal
 * MotionTokens easing, kinds 22 and 23 are foundation-layout's inset selectors ({ it.<insets> } on
 * WindowInsetsHolder, handed to its private windowInsetsPadding; R8's field names c and e don't say which
 * insets), kind 24 touches an unidentified q2 class, and kind 26 clears a flag on compose-ui's internal
 * semantics node; no public call reaches those members, no app file builds these kinds, and the
 * libraries run their own copies.
 */
class DispatchLambda(val kind: Int) : j_2 {
    override fun invoke(p1: Any?): Any? =
        when (this.kind) {

            10 -> {
                w1_2.a
                Unit
            }

            // Quarter-turn steps with holds over a 6000 ms cycle
            14 -> {
                val keyframes = p1 as j0_2
                keyframes.a = 6000
                // Every quarter turn takes 300 ms and then holds 1200 ms, so each step spans 1500
                // ms and four steps fill 6000 ms. For example, 90 is reached at 300 and held to
                // 1500, then 180 is reached at 1800.
                keyframes.a(90f, 300).b = s2.w_2.b
                keyframes.a(90f, 1500)
                keyframes.a(180f, 1800)
                keyframes.a(180f, 3000)
                keyframes.a(270f, 3300)
                keyframes.a(270f, 4500)
                keyframes.a(360f, 4800)
                keyframes.a(360f, 6000)
                Unit
            }

            22 -> (p1 as r1_2).c
            23 -> (p1 as r1_2).e
            24 -> {
                b_2.a
                Unit
            }

            26 -> {
                val parentSemanticsNodeImpl = p1 as l0_2
                parentSemanticsNodeImpl.C0 = false
                l_2.m(parentSemanticsNodeImpl)
                false
            }

            else -> Unit
        }
}
