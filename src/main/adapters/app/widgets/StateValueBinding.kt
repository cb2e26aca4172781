// androidx.compose.material3.DrawerState(initialValue, confirmStateChange): ResultCallback kind 8 is material3's
// DrawerState.Saver restore lambda, { DrawerState(it, confirmStateChange) }, with the captured callback typed as
// the merged class's (Any?) -> Any?.
package app.widgets

import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue

@Suppress("UNCHECKED_CAST", "FunctionName")
fun StateValueBinding(initialValue: DrawerValue, confirmStateChange: (Any?) -> Any?): DrawerState =
    DrawerState(initialValue, confirmStateChange as (DrawerValue) -> Boolean)
