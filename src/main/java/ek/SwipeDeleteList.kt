package ek

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.shortcuts.ShortcutListItemLambda
import s1.a

/**
 * The pull-to-refresh content of the shortcut and conversation-history lists (d0_2): a lazy column
 * of [items], each row drawn by ShortcutListItemLambda's [kind] (0 a shortcut, 1 a conversation),
 * which opens a row on [onClick] and puts a swiped row's id in [pendingDelete] for the confirm
 * dialog.
 */
@Composable
fun SwipeDeleteList(kind: Int, items: List<*>?, pendingDelete: MutableState<*>, onClick: Function1<*, *>?) {
    val list: List<*> = items ?: emptyList<Any?>()
    val itemContent = remember(kind, list, pendingDelete, onClick) {
        composableLambdaInstance(-1392520573 + kind, true, ShortcutListItemLambda(kind, list, pendingDelete, onClick))
    }
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        a(list.size, null, null, itemContent)
    }
}
