// androidx.compose.ui.text.input.TextFieldValue: what StateSetter level 7 stores, a text field's
// onValueChange setter ({ value = it } over a MutableState of the field's value, as material3's
// TimeInput and DateInput fields keep theirs)
package text

typealias InputValue = androidx.compose.ui.text.input.TextFieldValue
