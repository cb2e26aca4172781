// androidx.compose.foundation.interaction.Interaction
package foundation

/**
 * Alias only; any Compose foundation Interaction implementation fits without wrapping.
 */
typealias Interaction = androidx.compose.foundation.interaction.Interaction
