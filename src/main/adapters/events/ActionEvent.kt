// androidx.compose.ui.geometry.Offset (boxed): the tap position that StateSetter's last level hands to
// the function held in its state. That level is foundation's legacy text-field tap lambda
// (TextFieldPressGestureFilterKt.tapPressTextFieldModifier: { onTapState.value.invoke(offset) }).
package events

typealias ActionEvent = androidx.compose.ui.geometry.Offset
