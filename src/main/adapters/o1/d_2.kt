// androidx.compose.foundation.interaction.FocusInteraction.Focus
package o1

/**
 * Alias only; a Focus interaction is emitted when a component gains focus.
 */
typealias d_2 = androidx.compose.foundation.interaction.FocusInteraction.Focus
