@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@file:JvmName("SheetStateSpecs")
// androidx.compose.material3.SheetState's internal motion specs under their R8 letters (ModalBottomSheet's
// SideEffect sets them): c = anchoredDraggableMotionSpec, e = showMotionSpec, f = hideMotionSpec
// (d, the field between them, is the anchoredDraggableState)
package p2

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.material3.SheetState

var SheetState.c: AnimationSpec<Float>
    get() = anchoredDraggableMotionSpec
    set(value) {
        anchoredDraggableMotionSpec = value
    }

var SheetState.e: FiniteAnimationSpec<Float>
    get() = showMotionSpec
    set(value) {
        showMotionSpec = value
    }

var SheetState.f: FiniteAnimationSpec<Float>
    get() = hideMotionSpec
    set(value) {
        hideMotionSpec = value
    }
