@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE")
// androidx.compose.foundation.text.LegacyTextFieldState (internal: a core text field's state), as the field's draw step
// (TextFieldDelegate.draw) reads it: layoutHolder() = layoutResult; highlightRange and secondaryRange = the selection and
// deletion preview highlight ranges, read through a State; selectionPaint = highlightPaint; selectionColor =
// selectionBackgroundColor, packed. The layout result proxy (TextLayoutResultProxy) can't be named outside foundation,
// so layoutHolder() hands its TextLayoutResult (value) over in a TextLayoutHolder.
package textui

import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange

typealias TextState = LegacyTextFieldState

/** The layout result of the field, when it has been laid out. */
class TextLayoutHolder(val layout: TextLayoutResult)

fun LegacyTextFieldState.layoutHolder(): TextLayoutHolder? = layoutResult?.let { TextLayoutHolder(it.value) }

val LegacyTextFieldState.highlightRange: State<TextRange>
    get() = object : State<TextRange> {
        override val value: TextRange get() = this@highlightRange.selectionPreviewHighlightRange
    }

val LegacyTextFieldState.secondaryRange: State<TextRange>
    get() = object : State<TextRange> {
        override val value: TextRange get() = this@secondaryRange.deletionPreviewHighlightRange
    }

val LegacyTextFieldState.selectionPaint: Paint get() = highlightPaint

val LegacyTextFieldState.selectionColor: Long get() = selectionBackgroundColor.value.toLong()
