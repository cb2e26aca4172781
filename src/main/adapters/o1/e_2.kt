// androidx.compose.foundation.interaction.FocusInteraction.Unfocus
package o1

/**
 * Marks focus being lost; its a extension gives the Focus interaction that this loss ends.
 */
typealias e_2 = androidx.compose.foundation.interaction.FocusInteraction.Unfocus

/** focus */
val androidx.compose.foundation.interaction.FocusInteraction.Unfocus.a get() = focus
