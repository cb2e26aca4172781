// androidx.compose.material3.SwipeToDismissBoxState (x5_2) members: a = anchoredDraggableState (material3-internal
// getter); on foundation's AnchoredDraggableState, e = the state behind currentValue and g = the state behind offset
// (both private delegates, so they are read here through the public currentValue and offset)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package p2

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf

/** SwipeToDismissBoxState.anchoredDraggableState */
val SwipeToDismissBoxState.a: AnchoredDraggableState<SwipeToDismissBoxValue> get() = anchoredDraggableState

/** currentValue$delegate: a state holding the current value */
val AnchoredDraggableState<*>.e: MutableState<Any?> get() = mutableStateOf(currentValue)

/** offset$delegate: a state holding the offset (NaN until the anchors are set) */
val AnchoredDraggableState<*>.g: MutableFloatState get() = mutableFloatStateOf(offset)
