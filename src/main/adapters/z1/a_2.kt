// androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
package z1

/**
 * Gives package z1 code a short name for the context menu builder scope.
 */
typealias a_2 = androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
