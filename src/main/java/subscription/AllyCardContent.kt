/*
 * Renders a card's inner layout from three stored values: invoke casts its receiver, composer and
 * change bits, then sets up one column with 16f padding, nests a row inside it, and places the
 * icon and the title in that row before the description. Each node is set up in the same order:
 * measure policy, locals, key hash, the applyNode step, then the modifier. The row reuses the
 * setter values fetched for the column. When the change check fails, only composer.S() runs and
 * nothing is set up.
 */
package subscription

import p2.i1_2
import p2.q6_2
import q1.d1_2
import s4.o0_2
import theme.AppTextStyles
import t2.S
import t2.P
import t2.q
import t2.s
import t2.m
import t2.b0
import t2.l
import t2.l0
import t2.T

// Card body: a row with the icon and the title, followed by the description
class AllyCardContent(
    @JvmField val description: String?,
    @JvmField val icon: Int,
    @JvmField val title: String?
) : uo.n_2 {

    override fun invoke(receiver: Any?, composerValue: Any?, changedValue: Any?): Any? {
        val columnScope = receiver as q1.v_2
        val composer = composerValue as t2.q_2
        val changed = changedValue as Int
        // 0x11 is 17, so for changed = 16 the second argument is false, and for changed = 0 or 17
        // it is true; the low bit of changed is passed separately.
        if (composer.P(changed and 1, (changed and 0x11) != 16)) {
            val padding = 16f
            val modifierCompanion = h3.o.a
            val columnModifier = q1.c_2.q(modifierCompanion, padding)
            val columnPolicy = q1.s_2.a(q1.h_2.c, h3.c_2.z0, composer, 0)
            // Long.hashCode folds the high and low 32 bits together with XOR: 5L gives 5, while
            // 0x100000001L gives 0.
            val columnKeyHash = java.lang.Long.hashCode(composer.T)
            val columnLocals = composer.m()
            val materializedColumn = h3.a_2.c(columnModifier, composer)
            val nodeConstructor = h4.g_2.b
            composer.b0()
            if (composer.S) {
                composer.l(nodeConstructor)
            } else {
                composer.l0()
            }
            val setMeasurePolicy = h4.g_2.f
            t2.s_2.A(columnPolicy, composer, setMeasurePolicy)
            val setLocals = h4.g_2.e
            t2.s_2.A(columnLocals, composer, setLocals)
            val setKeyHash = h4.g_2.g
            t2.s_2.s(composer, columnKeyHash, setKeyHash)
            val applyNode = h4.g_2.h
            t2.s_2.w(composer, applyNode)
            val setModifier = h4.g_2.d
            t2.s_2.A(materializedColumn, composer, setModifier)

            val rowModifier = q1.c_2.u(modifierCompanion, 0.0f, 0.0f, 0.0f, 8f, 7)
            val rowPolicy = d1_2.a(q1.h_2.a, h3.c_2.w0, composer, 0)
            val rowKeyHash = java.lang.Long.hashCode(composer.T)
            val rowLocals = composer.m()
            val materializedRow = h3.a_2.c(rowModifier, composer)
            composer.b0()
            if (composer.S) {
                composer.l(nodeConstructor)
            } else {
                composer.l0()
            }
            t2.s_2.A(rowPolicy, composer, setMeasurePolicy)
            t2.s_2.A(rowLocals, composer, setLocals)
            l1.h_2.n(rowKeyHash, composer, setKeyHash, composer, applyNode)
            t2.s_2.A(materializedRow, composer, setModifier)
            i1_2.a(od.e_2.G(icon, 0, composer), null, null, 0L, composer, 56, 12)
            val headingStyle: o0_2 = AppTextStyles.heading
            val titleModifier = q1.c_2.u(modifierCompanion, padding, 0.0f, 0.0f, 0.0f, 14)
            q6_2.b(
                title, titleModifier, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                headingStyle, composer, 48, 12582912, 131068
            )
            // Only the icon and the title come between the row setup and this call; the
            // description is emitted after it.
            composer.q(true)
            val bodyStyle: o0_2 = AppTextStyles.body
            q6_2.b(
                description, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                bodyStyle, composer, 0, 12582912, 131070
            )
            composer.q(true)
        } else {
            composer.S()
        }
        return Unit
    }
}
