// androidx.compose.ui.text.input.TextFieldValue: ally.sync.DispatchLambda kind 4 is foundation's
// BasicTextField(TextFieldValue) onValueChange wrapper (BasicTextFieldKt.BasicTextField$lambda$51$lambda$50:
// if (value != it) onValueChange(it)), which compares two values of this type
package observe

typealias ObservedValue = androidx.compose.ui.text.input.TextFieldValue
