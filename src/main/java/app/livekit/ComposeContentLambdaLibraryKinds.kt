package app.livekit

import app.ui.SuspendTaskLambda
import com.cysarex.assistant.R
import kotlinx.coroutines.launch
import t2.M
import t2.i0
import t2.i
import t2.g
import t2.S
import t2.P
import t2.q
import t2.k
import t2.m
import t2.b0
import t2.l
import t2.l0
import t2.r
import t2.T
import h3.t0

/*
 * The library kinds (1, 2 and 3) of app.livekit.ComposeContentLambda, kept out of the build:
 * kind 1 is material3's dialog pane box (BasicAlertDialog content, the m3c_dialog pane title),
 * kinds 2 and 3 are Compose layout lambdas (a Row over p2.y4_2's content, a Box with nj.g_2's
 * semantics). Their libraries run their own copies; bh.w_2, p2.y4_2 and nj.g_2 are R8 classes of
 * library code that no public call reaches. The app's kinds stand in ComposeContentLambda.kt.
 */
/**
 * A single Function2 type serves five lambdas, chosen by switchIndex. Owner's expected type
 * depends on the index, and a wrong pairing throws ClassCastException.
 */
class ComposeContentLambda(
    private val owner: Any,
    private val switchIndex: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * Always returns Unit; only the side effects matter.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        when (switchIndex) {
            1 -> {
                val composer = first as t2.q_2
                val changed = (second as Number).toInt()
                val dialogContent = owner as bh.w_2
                // The body runs only when P accepts. Its second argument is false exactly when the
                // low two bits of changed are 2, e.g. changed = 6 gives 6 and 3 = 2; otherwise S()
                // is called instead.
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    val paneTitle = q2.h_2.i(R.string.m3c_dialog, composer)
                    val sizedModifier = androidx.compose.foundation.layout.b_2.k(
                        dialogContent.c as h3.r_2, p2.k.a, 0.0f, p2.k.b, 10
                    )
                    val titleChanged = composer.g(paneTitle)
                    var semanticsBlock = composer.M()
                    // The semantics block is kept in the composer slot. It is rebuilt only when
                    // paneTitle changed or the slot still holds t2.m_2.a.
                    if (titleChanged || semanticsBlock === t2.m_2.a) {
                        semanticsBlock = cj.v_2(paneTitle, 4)
                        composer.i0(semanticsBlock)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val modifier = sizedModifier.t0(p4.q_2.b(h3.o.a, false, semanticsBlock as (Any?) -> Unit))
                    val measurePolicy = q1.n_2.d(h3.c_2.a, true)
                    val compositeKeyHash = composer.T.hashCode()
                    val localMap = composer.m()
                    val materialized = h3.a_2.c(modifier, composer)
                    val constructor = h4.g_2.b
                    composer.b0()
                    if (composer.S) {
                        composer.l(constructor)
                    } else {
                        composer.l0()
                    }
                    t2.s_2.A(measurePolicy, composer, h4.g_2.f)
                    t2.s_2.A(localMap, composer, h4.g_2.e)
                    val setKeyHash = h4.g_2.g
                    // The key hash is written when composer.S is set or the stored slot differs,
                    // so an unchanged hash is not written again.
                    if (composer.S || composer.M() != compositeKeyHash) {
                        l1.h_2.m(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                    }
                    t2.s_2.A(materialized, composer, h4.g_2.d)
                    br.f_2.r(0, dialogContent.e as b3.f_2, composer, true)
                } else {
                    composer.S()
                }
            }

            2 -> {
                val composer = first as t2.q_2
                val changed = (second as Number).toInt()
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    val arrangement = q1.h_2.b
                    val alignment = h3.c_2.x0
                    val content = (owner as p2.y4_2).f
                    val measurePolicy = q1.d1_2.a(arrangement, alignment, composer, 54)
                    val compositeKeyHash = composer.T.hashCode()
                    val localMap = composer.m()
                    val materialized = h3.a_2.c(h3.o.a, composer)
                    val constructor = h4.g_2.b
                    composer.b0()
                    if (composer.S) {
                        composer.l(constructor)
                    } else {
                        composer.l0()
                    }
                    t2.s_2.A(measurePolicy, composer, h4.g_2.f)
                    t2.s_2.A(localMap, composer, h4.g_2.e)
                    val setKeyHash = h4.g_2.g
                    if (composer.S || composer.M() != compositeKeyHash) {
                        l1.h_2.m(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                    }
                    t2.s_2.A(materialized, composer, h4.g_2.d)
                    // The content receives q1.f1_2.a as its first argument and 6 as its changed
                    // flags.
                    content.invoke(q1.f1_2.a, composer, 6)
                    composer.q(true)
                } else {
                    composer.S()
                }
            }

            3 -> {
                val composer = first as t2.q_2
                val changed = (second as Number).toInt()
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    var semanticsBlock = composer.M()
                    // Unlike case 1, no key is checked, so once stored the block is never rebuilt.
                    if (semanticsBlock === t2.m_2.a) {
                        semanticsBlock = nj.g_2(13)
                        composer.i0(semanticsBlock)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val semanticsModifier = p4.q_2.b(h3.o.a, false, semanticsBlock as (Any?) -> Unit)
                    val contentState: t2.q2_2 = owner as t2.w0_2
                    val measurePolicy = q1.n_2.d(h3.c_2.a, false)
                    val compositeKeyHash = composer.T.hashCode()
                    val localMap = composer.m()
                    val materialized = h3.a_2.c(semanticsModifier, composer)
                    val constructor = h4.g_2.b
                    composer.b0()
                    if (composer.S) {
                        composer.l(constructor)
                    } else {
                        composer.l0()
                    }
                    t2.s_2.A(measurePolicy, composer, h4.g_2.f)
                    t2.s_2.A(localMap, composer, h4.g_2.e)
                    val setKeyHash = h4.g_2.g
                    if (composer.S || composer.M() != compositeKeyHash) {
                        l1.h_2.m(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                    }
                    t2.s_2.A(materialized, composer, h4.g_2.d)
                    @Suppress("UNCHECKED_CAST")
                    (contentState.value as (Any?, Any?) -> Any?).invoke(composer, 0)
                    composer.q(true)
                } else {
                    composer.S()
                }
            }
        }
        return Unit
    }
}
