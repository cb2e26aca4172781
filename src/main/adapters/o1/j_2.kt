// androidx.compose.foundation.interaction.Interaction
package o1

/**
 * Base type of every drag, focus, hover and press interaction aliased here.
 */
typealias j_2 = androidx.compose.foundation.interaction.Interaction
