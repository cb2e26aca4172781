// androidx.compose.ui.semantics.SemanticsPropertyReceiver
package accessibility

/**
 * Refers to the Compose receiver that semantics blocks set properties on.
 */
typealias PropertyReceiver = androidx.compose.ui.semantics.SemanticsPropertyReceiver
