@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
// androidx.compose.foundation.contextmenu.ContextMenuColors (internal: the context menu's colours)
package l1

typealias c_2 = androidx.compose.foundation.contextmenu.ContextMenuColors
