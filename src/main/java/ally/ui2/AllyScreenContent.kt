/*
 * Serves as a single two-argument function for many small screen pieces, and the screenIndex fixed
 * at construction picks which body runs. Most branches treat p1 as the composer q_2 and p2 as an
 * Int of change flags, then pass those flags to P. Depending on the result, a branch either emits
 * content (text through q6_2.b, an icon through i1_2.a, or a LoginScreenHelper call) or calls S
 * instead. Branch 5 is different: it compares two AllyFormSnapshot values through
 * AllyUtils.normalizeWhitespace and yields a Boolean. Several headings keep a j1_2 object in the
 * composer through M and i0, building a new one only when M returns t2.m_2.a.
 */
package ally.ui2

import androidx.compose.foundation.layout.b_2

import com.cysarex.assistant.R

import h3.o

import app.border.p_2


import p2.i1_2
import p2.k0_2
import p2.l0_2
import p2.q6_2

import q1.s_2

import t2.q_2

import ui.components.LoginScreenHelper

import x1.j1_2

import app.ally.ui.AllyFormSnapshot

import app.theme.AppTheme
import accountinfo.AccountInfoScreenCalls as AccountInfoScreenKt
import t2.M
import t2.i0
import t2.h
import t2.S
import t2.P
import t2.q
import t2.s
import t2.k
import t2.m
import t2.b0
import t2.l
import t2.l0
import t2.T
import p2.d

/**
 * screenIndex picks one body per instance: 0 to 16 each have a branch, and any other value falls
 * to the speaking-rate heading. Each branch casts p1 and p2 to its own types, so a call with other
 * types throws ClassCastException.
 * Kind 4, foundation's TextFieldScrollerPosition.Saver save lambda, stands in
 * AllyScreenContentLibraryKinds.kt, left out: it reads the position's private state fields (README).
 */
class AllyScreenContent(private val screenIndex: Int) : Function2<Any?, Any?, Any?> {
    /**
     * The result type is Any?. Branch 5 yields a Boolean, branch 2 yields Unit, and the others
     * yield whatever their final call returns, so a caller cannot rely on a single result type.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? = when (screenIndex) {
        0 -> {
            var c = p1 as q_2
            var unchanged = p2 as Int
            // P gets bit 0 of the flags and whether bits 0 and 1 together differ from 2. For
            // example, 6 gives 6 and 3 = 2, so the second argument is false, while 5 gives 1, so
            // it is true. When P returns false, the branch only calls S and emits nothing. The
            // same check opens every composer branch below.
            if (c.P(unchanged and 1, unchanged and 3 != 2)) {
                // The outer modifier is built by p_2.n over o.a and p_2.k(c), and it is then
                // padded by 16f.
                val modifier = p_2.n(o.a, p_2.k(c))
                val padding = q1.c_2.q(modifier, 16f)
                val measurePolicy = s_2.a(q1.h_2.c, h3.c_2.z0, c, 0)
                val compositeKeyHash = c.T.hashCode()
                val compositionLocalMap = c.m()
                val modifier2 = h3.a_2.c(padding, c)

                val function0 = h4.g_2.b
                // b0 opens the container that holds the text, and c.q(true) at the end closes it.
                // The c.S flag chooses between l with the g_2.b factory and l0. The A, s and w
                // calls then pass the measure policy, the local map, the key hash and the padded
                // modifier, each with its own g_2 key, before the text is emitted.
                c.b0()
                if (c.S) c.l(function0) else c.l0()
                t2.s_2.A(measurePolicy, c, h4.g_2.f)
                t2.s_2.A(compositionLocalMap, c, h4.g_2.e)
                t2.s_2.s(c, compositeKeyHash, h4.g_2.g)
                t2.s_2.w(c, h4.g_2.h)
                t2.s_2.A(modifier2, c, h4.g_2.d)

                val text =
                    oe.a_2.I(R.string.freemium_model, c)

                val textStyle = AppTheme.bodyStyle
                // Only this branch passes a colour to q6_2.b, read as d of the k0_2 returned for
                // l0_2.a. The other text calls pass 0 in that position.
                val color = (c.k(l0_2.a) as k0_2).d

                // q1.c_2.q with 16f is applied both to the container modifier and, here,
                // separately to the text's own modifier.
                val modifier3 = q1.c_2.q(o.a, 16f)

                q6_2.b(
                    text,
                    modifier3,
                    color,
                    0,
                    null,
                    null,
                    0,
                    null,
                    null,
                    0,
                    0,
                    false,
                    0,
                    0,
                    textStyle,
                    c,
                    48,
                    12582912,
                    131064,
                )
                // Closes what b0 opened, after the text has been emitted inside it.
                c.q(true)
            } else {
                c.S()
            }
        }
        1 -> {
            var composer = p1 as q_2
            var changed = p2 as Int
            if (composer.P(changed and 1, changed and 3 != 2)) {
                // Passes the resolved save_changes_prompt string with null and the ints 0 and 2.
                // Nothing else is emitted.
                LoginScreenHelper.dialogText(
                    oe.a_2.I(R.string.save_changes_prompt, composer),
                    null,
                    composer,
                    0,
                    2,
                )
            } else {
                composer.S()
            }
        }
        2 -> {
            var composer = p1 as q_2
            var changed = p2 as Int
            // This branch draws nothing in either case. It calls S only when P returns false, and
            // it ends with an explicit Unit.
            if (!(composer.P(changed and 1, changed and 3 != 2))) {
                composer.S()
            }

            Unit
        }
        3 -> {
            val composer = p1 as q_2
            val changedInstance = p2 as Int

            if (!composer.P(changedInstance and 1, changedInstance and 3 != 2)) {
                composer.S()
            } else {
                // Passes b_2.a as the modifier, null for both the second argument and
                // trailingIcons, and the content function taken from AccountInfoScreenCalls.
                val modifier = b_2.a
                val trailingIcons = null

                LoginScreenHelper.container(
                    modifier,
                    null,
                    trailingIcons,
                    AccountInfoScreenKt.content,
                    composer,
                    3078,
                )
            }
        }
        // Unlike the other branches, this one takes no composer. Both arguments must be
        // AllyFormSnapshot values, and the result is a Boolean.
        5 -> {
            val current = p1 as AllyFormSnapshot
            val baseline = p2 as AllyFormSnapshot
            // Returns true only when every field matches. name, personality and communicationStyle
            // are compared after normalizeWhitespace, so differences it removes do not count.
            // allyLanguage, voiceId, obvaRen, voiceName and allyLanguageIso must be equal by ==. The chain
            // stops at the first mismatch.
            AllyUtils.normalizeWhitespace(current.name).equals(AllyUtils.normalizeWhitespace(baseline.name)) &&
                AllyUtils.normalizeWhitespace(current.personality)
                    .equals(AllyUtils.normalizeWhitespace(baseline.personality)) &&
                AllyUtils.normalizeWhitespace(current.commStyle)
                    .equals(AllyUtils.normalizeWhitespace(baseline.commStyle)) &&
                current.allyLanguage == baseline.allyLanguage &&
                current.voiceId == baseline.voiceId &&
                current.obvaRen == baseline.obvaRen &&
                current.voiceName == baseline.voiceName &&
                current.allyLanguageIso == baseline.allyLanguageIso
        }
        6 -> {
            val composer = p1 as q_2
            val changed = p2 as Int

            if (composer.P(changed and 1, changed and 3 != 2)) {
                val text =
                    oe.a_2.I(R.string.preferences_about_ally, composer)
                val textStyle = AppTheme.headingStyle

                // M's result is compared by identity with t2.m_2.a. Only on a match is a new
                // j1_2(11) built and handed to i0; otherwise the object M returned is cast to j1_2
                // and reused, so a stored value of another type throws ClassCastException at the
                // cast.
                var semantics = composer.M()
                if (semantics === t2.m_2.a) {
                    semantics = j1_2(11)
                    composer.i0(semantics)
                }
                // The heading modifier is p4.q_2.b over o.a with false and that j1_2. Branches 12
                // and 16 and the fallback build theirs the same way, each with its own j1_2
                // argument.
                val modifier = p4.q_2.b(o.a, false, semantics as j1_2)

                q6_2.b(
                    text,
                    modifier,
                    0,
                    0,
                    null,
                    null,
                    0,
                    null,
                    null,
                    0,
                    0,
                    false,
                    0,
                    0,
                    textStyle,
                    composer,
                    0,
                    12582912,
                    131068,
                )
            } else {
                composer.S()
            }
        }
        7 -> {
            var p1 = p1 as q_2
            var p2 = p2 as Int
            // Emits a back icon with the back label as its description; branch 13 emits the same
            // call.
            if (p1.P(p2 and 1, p2 and 3 != 2)) {
                i1_2.a(
                    od.e_2.G(R.drawable.ic_back, 0, p1),
                    oe.a_2.I(R.string.back, p1),
                    null,
                    0,
                    p1,
                    8,
                    12,
                )
            } else {
                p1.S()
            }
        }
        8 -> {
            val p1 = p1 as q_2
            val p2 = p2 as Int
            if (p1.P(p2 and 1, p2 and 3 != 2)) {
                // The label is placeholder_more_info_button formatted through oe.a_2.J with one
                // argument, the resolved name_about_ally string. Branches 9 to 11 differ only in
                // which resource supplies that argument.
                i1_2.a(
                    od.e_2.G(R.drawable.ic_info, 0, p1),
                    oe.a_2.J(
                        R.string.placeholder_more_info_button,
                        arrayOf(oe.a_2.I(R.string.name_about_ally, p1)),
                        p1,
                    ),
                    null,
                    0,
                    p1,
                    8,
                    12,
                )
            } else {
                p1.S()
            }
        }
        9 -> {
            val p1 = p1 as q_2
            val p2 = p2 as Int
            if (p1.P(p2 and 1, p2 and 3 != 2)) {
                i1_2.a(
                    od.e_2.G(R.drawable.ic_info, 0, p1),
                    oe.a_2.J(
                        R.string.placeholder_more_info_button,
                        arrayOf(
                            oe.a_2.I(R.string.language_voice_about_ally, p1),
                        ),
                        p1,
                    ),
                    null,
                    0,
                    p1,
                    8,
                    12,
                )
            } else {
                p1.S()
            }
        }
        10 -> {
            val p1 = p1 as q_2
            val p2 = p2 as Int
            if (p1.P(p2 and 1, p2 and 3 != 2)) {
                i1_2.a(
                    od.e_2.G(R.drawable.ic_info, 0, p1),
                    oe.a_2.J(
                        R.string.placeholder_more_info_button,
                        arrayOf(oe.a_2.I(R.string.your_personality, p1)),
                        p1,
                    ),
                    null,
                    0,
                    p1,
                    8,
                    12,
                )
            } else {
                p1.S()
            }
        }
        11 -> {
            val p1 = p1 as q_2
            val p2 = p2 as Int
            if (p1.P(p2 and 1, p2 and 3 != 2)) {
                i1_2.a(
                    od.e_2.G(R.drawable.ic_info, 0, p1),
                    oe.a_2.J(
                        R.string.placeholder_more_info_button,
                        arrayOf(
                            oe.a_2.I(
                                R.string.communication_style_about_ally,
                                p1,
                            ),
                        ),
                        p1,
                    ),
                    null,
                    0,
                    p1,
                    8,
                    12,
                )
            } else {
                p1.S()
            }
        }
        12 -> {
            val p1 = p1 as q_2
            val p2 = p2 as Int
            if (p1.P(p2 and 1, p2 and 3 != 2)) {
                val text = oe.a_2.I(R.string.head_about_ally, p1)
                // Uses the same cached-j1_2 pattern as branch 6, with 12 as the argument.
                var semantics = p1.M()
                if (semantics === t2.m_2.a) {
                    semantics = j1_2(12)
                    p1.i0(semantics)
                }
                q6_2.b(
                    text,
                    p4.q_2.b(
                        o.a,
                        false,
                        semantics as j1_2,
                    ),
                    0,
                    0,
                    null,
                    null,
                    0,
                    null,
                    null,
                    0,
                    0,
                    false,
                    0,
                    0,
                    AppTheme.headingStyle,
                    p1,
                    0,
                    12582912,
                    131068,
                )
            } else {
                p1.S()
            }
        }
        13 -> {
            val composer = p1 as q_2
            val changed = p2 as Int

            if (composer.P(changed and 1, changed and 3 != 2)) {
                i1_2.a(
                    od.e_2.G(
                        R.drawable.ic_back,
                        0,
                        composer,
                    ),
                    oe.a_2.I(R.string.back, composer),
                    null,
                    0,
                    composer,
                    8,
                    12,
                )
            } else {
                composer.S()
            }
        }
        14 -> {
            val composer = p1 as q_2
            val changed = p2 as Int

            if (composer.P(changed and 1, changed and 3 != 2)) {
                // This is the only icon that gets a modifier, b_2.h(o.a, 24f). It also uses a
                // fixed English description instead of a string resource, and its trailing ints
                // are 440 and 8 rather than 8 and 12.
                val modifier = b_2.h(o.a, 24f)
                i1_2.a(
                    od.e_2.G(
                        R.drawable.ic_settings,
                        0,
                        composer,
                    ),
                    "edit ally",
                    modifier,
                    0,
                    composer,
                    440,
                    8,
                )
            } else {
                composer.S()
            }
        }
        15 -> {
            val composer = p1 as q_2
            val changed = p2 as Int

            if (composer.P(changed and 1, changed and 3 != 2)) {
                // This is the only heading with no modifier: null is passed in that position, and
                // no j1_2 is read or stored.
                q6_2.b(
                    oe.a_2.I(R.string.choose_ally, composer),
                    null,
                    0,
                    0,
                    null,
                    null,
                    0,
                    null,
                    null,
                    0,
                    0,
                    false,
                    0,
                    0,
                    AppTheme.headingStyle,
                    composer,
                    0,
                    12582912,
                    131070,
                )
            } else {
                composer.S()
            }
        }
        16 -> {
            val composer = p1 as q_2
            val changed = p2 as Int

            if (composer.P(changed and 1, changed and 3 != 2)) {
                val text = oe.a_2.I(R.string.language_list, composer)
                var semantics = composer.M()
                // Stores a j1_2(15) when M returns t2.m_2.a, as in branch 6.
                if (semantics === t2.m_2.a) {
                    semantics = j1_2(15)
                    composer.i0(semantics)
                }
                val modifier = p4.q_2.b(
                    o.a,
                    false,
                    semantics as j1_2,
                )

                q6_2.b(
                    text,
                    modifier,
                    0,
                    0,
                    null,
                    null,
                    0,
                    null,
                    null,
                    0,
                    0,
                    false,
                    0,
                    0,
                    AppTheme.headingStyle,
                    composer,
                    0,
                    12582912,
                    131068,
                )
            } else {
                composer.S()
            }
        }
        else -> {
            // Reached for any screenIndex without its own branch, including negative values and
            // values above 16. It makes the same composer and Int casts as the other composer
            // branches.
            val composer = p1 as q_2
            val changed = p2 as Int

            if (composer.P(changed and 1, changed and 3 != 2)) {
                val text = oe.a_2.I(R.string.speaking_rate, composer)
                var semantics = composer.M()
                // Caches j1_2(17) in the same way as branch 6.
                if (semantics === t2.m_2.a) {
                    semantics = j1_2(17)
                    composer.i0(semantics)
                }
                val modifier = p4.q_2.b(
                    o.a,
                    false,
                    semantics as j1_2,
                )

                q6_2.b(
                    text,
                    modifier,
                    0,
                    0,
                    null,
                    null,
                    0,
                    null,
                    null,
                    0,
                    0,
                    false,
                    0,
                    0,
                    AppTheme.headingStyle,
                    composer,
                    0,
                    12582912,
                    131068,
                )
            } else {
                composer.S()
            }
        }
    }
}
