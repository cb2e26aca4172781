@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.shortcuts

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import app.chat2.ClickableRow
import com.cysarex.assistant.conversation_history.ConversationHistoryListUiModel
import com.cysarex.assistant.db.home_db.HomeButtonModel

/**
 * The row a swipe-to-dismiss item shows over its delete background (ShortcutListItemLambda): kind 0
 * a shortcut ([ShortcutItem] with the button's text), kind 1 a conversation ([ClickableRow] with
 * its title). A click hands the row's id to [onClick], the list's open action (NavigationRoute:
 * the shortcut or conversation detail screen).
 */
class SwipeDismissContent(
    val model: Any?,
    val onClick: Function1<Any?, Any?>?,
    val kind: Int,
) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 17) != 16, changed and 1)) {
            if (kind == 0) {
                val shortcut = model as HomeButtonModel
                ShortcutItem(shortcut.text, { onClick?.invoke(shortcut.btnId) }, composer, 0)
            } else {
                val conversation = model as ConversationHistoryListUiModel
                ClickableRow(conversation.title, { onClick?.invoke(conversation.id) }, composer, 0)
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
