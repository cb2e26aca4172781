// androidx.compose.ui.text.input.TextFieldValue
package input

/**
 * A second alias for the same TextFieldValue type, interchangeable with EditorValue.
 */
typealias FieldValue = androidx.compose.ui.text.input.TextFieldValue
