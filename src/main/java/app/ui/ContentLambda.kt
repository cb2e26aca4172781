/*
 * Supplies item-count semantics or a chat message list, depending on kind. The list comes from
 * items, which is fixed at construction. Kinds 0 and all unmatched kinds set the same semantics
 * property from items.size. Kind 1 emits one row per message.
 */
package app.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import s1.a
import app.camera3.DispatchLambda as ItemKeyLambda
import app.lists.IndexedItemLambda
import app.chat2.MessageItemRenderer as ItemRowContent
import com.cysarex.assistant.chat.MessageModel

class ContentLambda(
  private val kind: Int,
  private val items: List<Any?>,
) : (Any?) -> Any? {

  override fun invoke(p1: Any?): Any? {
    when (kind) {
      0 -> {
        val receiver = p1 as SemanticsPropertyReceiver
        // Kind 0 and the else branch run identical code.
        receiver[p4.w_2.f] = p4.d_2(items.size, 1)
        return Unit
      }
      1 -> {
        val scope = p1 as s1.f_2
        // A chat's message list: keyed by message id (kind 17), typed by sender (kind 19), each
        // row a message bubble.
        val properties = ItemKeyLambda(17)
        val properties1 = ItemKeyLambda(19)
        // The count, the key lambda, the type lambda and the rows all read the same list, so their
        // indices line up.
        val size = items.size
        val keyLambda = IndexedItemLambda(9, properties, items)
        val contentTypeLambda = IndexedItemLambda(10, properties1, items)
        // The cast is unchecked. A non-MessageModel element fails only when its row is rendered.
        val rowContent = ItemRowContent(items as List<MessageModel>)
        scope.a(size, keyLambda, contentTypeLambda, b3.f_2(rowContent, true, 802480018))
        return Unit
      }
      else -> {
        val receiver = p1 as SemanticsPropertyReceiver
        receiver[p4.w_2.f] = p4.d_2(items.size, 1)
        return Unit
      }
    }
  }
}
