/*
 * Renders one row of a lazy list, and kind chooses between two row types. The row is
 * `items[index]`, where p2 gives the index, p3 is cast to `q_2`, and p4 supplies the incoming flag
 * word. Both branches first build the same flag word. When `P` accepts it, they draw the row
 * between `X` and `q(false)`; otherwise they call `S`. Kind 0 draws a `MessageModel` with an
 * optional `BitmapModel` image. Any other kind draws an `AllyUiModel` against an `AllyViewModel`,
 * together with a click handler kept by the composer.
 */
package app.camera3

import app.ally.ui.AllyListItem
import ally.ui2.AllyViewModel
import app.country.CountryActions
import com.cysarex.assistant.chat.MessageModel
import com.cysarex.assistant.db.user_db.AllyUiModel
import com.cysarex.assistant.tools.BitmapModel
import o3.f_2
import p2.b4_2
import s1.c_2
import t2.q_2
import uo.o
import t2.M
import t2.i0
import t2.i
import t2.g
import t2.e
import t2.f
import t2.S
import t2.P
import t2.q
import t2.X

/**
 * The `items` entries and `state` must match kind, or the casts throw `ClassCastException`: kind 0
 * needs `MessageModel` items and a `BitmapModel?` state, while other kinds need `AllyUiModel`
 * items and a non-null `AllyViewModel` state. An index outside `items` throws
 * `IndexOutOfBoundsException`.
 */
class ChatItemLambda(val items: List<Any?>, val kind: Int, val state: Any?) : o {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? =
        when (this.kind) {
            0 -> {
                val itemScope = p1 as c_2
                val index = (p2 as Number).toInt()
                val composer = p3 as q_2
                val changed = (p4 as Number).toInt()
                // Compose change flags for the item scope and index
                var dirty = if ((changed and 6) == 0) {
                    (if (composer.g(itemScope)) 4 else 2) or changed
                } else {
                    changed
                }
                // Bits 0x30 are filled only when the caller left them at zero, as 32 or 16
                // depending on `e(index)`. Together with the 4-or-2 step above, `changed` = 0
                // gives 36, 34, 20 or 18.
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.e(index)) 32 else 16)
                }
                // The second argument is false only when bits 0x93 equal exactly 146 (128+16+2).
                // For example, `changed` = 146 keeps `dirty` at 146, so it is false. `dirty` = 36
                // gives 36 & 0x93 = 0, so it is true.
                if (composer.P(dirty and 1, (dirty and 0x93) != 146)) {
                    val message = this.items[index] as MessageModel
                    composer.X(-1789408998)
                    // A null state or a null bitmap leaves `painter` null, and the message is
                    // still drawn.
                    val imageModel = this.state as BitmapModel?
                    val painter = imageModel?.bitmap?.let { f_2(it) }
                    MessageItems.messageItem(message, painter, composer, 6)
                    composer.q(false)
                } else {
                    composer.S()
                }
                Unit
            }
            else -> {
                val itemScope = p1 as c_2
                val index = (p2 as Number).toInt()
                val composer = p3 as q_2
                val changed = (p4 as Number).toInt()
                val viewModel = this.state as AllyViewModel
                var dirty = if ((changed and 6) == 0) {
                    (if (composer.g(itemScope)) 4 else 2) or changed
                } else {
                    changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.e(index)) 32 else 16)
                }
                if (composer.P(dirty and 1, (dirty and 0x93) != 146)) {
                    val ally = this.items[index] as AllyUiModel
                    composer.X(1727192199)
                    val selectedAlly = viewModel.userState.value as AllyUiModel?
                    val isSelected = selectedAlly?.localId == ally.localId
                    val invalid = composer.i(viewModel) or composer.g(ally)
                    var onClick = composer.M()
                    // The cached handler is rebuilt and stored with `i0` whenever `viewModel` or
                    // `ally` is reported as changed, or when `M` returns the `t2.m_2.a` object.
                    // Otherwise the stored handler is reused.
                    if (invalid || onClick === t2.m_2.a) {
                        onClick = CountryActions(5, viewModel, ally)
                        composer.i0(onClick)
                    }
                    @Suppress("UNCHECKED_CAST")
                    AllyListItem(ally, isSelected, onClick as Function0<Unit>, composer, 0)
                    b4_2.f(null, 0.0f, 0L, composer, 0, 7)
                    composer.q(false)
                } else {
                    composer.S()
                }
                Unit
            }
        }
}
