// androidx.compose.foundation.interaction.MutableInteractionSource (what ScrollableElement takes)
package interaction

typealias InteractionHandle = androidx.compose.foundation.interaction.MutableInteractionSource
