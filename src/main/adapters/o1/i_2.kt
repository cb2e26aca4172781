// androidx.compose.foundation.interaction.HoverInteraction.Exit
package o1

/**
 * Marks hover ending; its a extension gives the Enter interaction this Exit ends.
 */
typealias i_2 = androidx.compose.foundation.interaction.HoverInteraction.Exit

/** enter */
val androidx.compose.foundation.interaction.HoverInteraction.Exit.a get() = enter
