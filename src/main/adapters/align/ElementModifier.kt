// androidx.compose.ui.Modifier
package align

/**
 * Gives the Compose Modifier interface a second name here.
 */
typealias ElementModifier = androidx.compose.ui.Modifier
