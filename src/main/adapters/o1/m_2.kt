// androidx.compose.foundation.interaction.PressInteraction.Press
package o1

/**
 * Alias only; a Press is what later Release and Cancel refer back to.
 */
typealias m_2 = androidx.compose.foundation.interaction.PressInteraction.Press
