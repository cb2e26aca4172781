// androidx.compose.ui.semantics.AccessibilityAction(label, action)
package accessibility

/**
 * Names Compose's labeled accessibility action whose callback returns Boolean.
 */
typealias LabeledAction = androidx.compose.ui.semantics.AccessibilityAction<() -> Boolean>
