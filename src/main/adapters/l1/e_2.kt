@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")
// androidx.compose.foundation.contextmenu.ContextMenuScope (internal; what a context menu's builder block fills):
// a = its composables list (a private field, read as navigation.NavHost reads NavController's impl),
// a(colors, composer, changed) = Content(colors), called with the composer the compiled code passes
package l1

import androidx.compose.foundation.contextmenu.ContextMenuColors
import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.snapshots.SnapshotStateList

typealias e_2 = ContextMenuScope

val ContextMenuScope.a: SnapshotStateList<Any?>
    get() = ContextMenuScope::class.java.getDeclaredField("composables").apply { isAccessible = true }.get(this) as SnapshotStateList<Any?>

fun ContextMenuScope.a(colors: ContextMenuColors, composer: Composer, changed: Int) =
    ContextMenuScopeCalls.content(this, colors, composer, changed)
