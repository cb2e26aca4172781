package app.country

import callbacks.ViewModelCallback
import app.selvoro.SendButtonState
import com.cysarex.assistant.tools.BitmapModel
import app.transform.Country
import countrymapping.toCountryList
import homescreen.HomeScreenViewModel
import homescreen.HomeScreenContent
import app.border.draw.y_2
import kotlin.jvm.internal.Ref
import preview.BitmapPreview
import s4.n0_2
import s4.o0_2
import app.solos.SolosViewModel
import t2.q_2
import t2.w0_2
import x1.q0
import t2.M
import t2.i0
import t2.i
import t2.g
import t2.h
import t2.S
import t2.P
import t2.z
import n3.h
import n3.a
import s4.d

/**
 * The library kind of the merged class ComposeContentLambda (ComposeContentLambda.kt builds cases 0, 2 and the last).
 * Left out: case 1 is Compose foundation's selection-handle drag of a BasicTextField; it inlines the internal
 * TextFieldSelectionState (y_2) and TransformedTextFieldState (q0) members that no public call reaches, and
 * foundation runs its own copy.
 *
 * Serves four composable bodies. Each constructor fixes caseIndex and packs its arguments into
 * context, data, scope and extra in the order invoke unpacks them. Case 1 stores dragTotal first
 * and dragStart last, unlike its parameter order.
 */
class ComposeContentLambda private constructor(
    val caseIndex: Int,
    val enabled: Boolean,
    val context: Any?,
    val data: Any?,
    val scope: Any?,
    val extra: Any?,
) :
    Function2<Any?, Any?, Any> {

    constructor(
        selectionState: y_2,
        dragTotal: Ref.LongRef,
        dragStart: Ref.LongRef,
        textFieldState: q0,
        enabled: Boolean
    ) : this(1, enabled, dragTotal, selectionState, textFieldState, dragStart)

    override fun invoke(o1: Any?, o2: Any?): Any {
        val empty = t2.m_2.a
        val result = Unit
        when (caseIndex) {
            1 -> {
                val dragTotal = context as Ref.LongRef
                val selectionState = data as y_2
                val textFieldState = scope as q0
                val dragStart = extra as Ref.LongRef
                // Only the type is checked; the value is unused.
                o1 as b4.t_2
                val dragAmount = o2 as n3.b_2
                // dragTotal keeps the sum of all drag amounts, and the new pointer position is
                // dragStart plus that sum.
                dragTotal.element = n3.b_2.h(dragTotal.element, dragAmount.a)
                val layoutState = selectionState.b
                val fieldState = selectionState.a
                val layoutResult = layoutState.c()
                // Before layout exists the drag is still summed, but the selection is left as is.
                if (layoutResult != null) {
                    val paragraph = layoutResult.b
                    selectionState.z(textFieldState, n3.b_2.h(dragStart.element, dragTotal.element))
                    // The range long packs start in the high 32 bits and end in the low 32:
                    // 0x0000000500000009 gives start 5 and end 9. When enabled the start follows
                    // the drag and the end stays; otherwise the start stays and the end follows.
                    val start = if (enabled) {
                        paragraph.g(selectionState.n())
                    } else {
                        (fieldState.d().d shr 32).toInt()
                    }
                    val end = if (enabled) {
                        (fieldState.d().d and 0xffffffffL).toInt()
                    } else {
                        paragraph.g(selectionState.n())
                    }
                    val textRange = fieldState.d().d
                    val selection = selectionState.A(
                        fieldState.d(),
                        start,
                        end,
                        enabled,
                        l2.b0_2.h,
                        false,
                        false
                    )
                    if (n0_2.d(textRange) || !n0_2.d(selection)) {
                        fieldState.j(selection)
                    }
                }
            }
        }
        // Every case returns Unit.
        return result
    }
}
