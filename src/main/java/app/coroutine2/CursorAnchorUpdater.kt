/*
 * Builds a CursorAnchorInfo for the input method from the stored text value, layout, offset
 * mapping and two rectangles, then sends it through the holder's InputMethodManager. Callers set
 * the nullable fields and the include flags first. publishCursorAnchorInfo returns without
 * publishing if the manager is not active for the view or if any of those inputs is still null;
 * otherwise it sends the info and clears needsUpdate. The builder, matrix values and matrix are
 * reused on every call, so each publish resets them before filling them.
 */
package app.coroutine2

import android.graphics.Matrix
import android.os.Build
import android.view.View
import android.view.inputmethod.CursorAnchorInfo
import android.view.inputmethod.EditorBoundsInfo
import app.geometry.Bounds
import app.graphics.GraphicsConversions
import app.graphics.MatrixValues
import app.layout.NodeCoordinates
import app.text.input.EditorValue
import app.text.input.OffsetMap
import app.text.layout.LayoutResult
import app.text.layout.TextSpan
import app.text.layout.TextSpans
import app.text.style.TextRunDirection

class CursorAnchorUpdater(
    val owner: TextInputHost,
    val viewHolder: TaggedHolder,
) {
    val lock = Any()

    var editing: Boolean = false
    /**
     * Cleared only after a successful publish; an early return leaves it unchanged.
     */
    var needsUpdate = false
    /**
     * These four flags choose which optional sections get added: the insertion marker, composing
     * character bounds, editor bounds (API 33+) and visible line bounds (API 34+).
     */
    var showInsertionMarker: Boolean = false
    var includeComposing: Boolean = false
    var includeEditorBounds: Boolean = false
    var includeVisibleLines: Boolean = false

    var textFieldValue: EditorValue? = null
    var textLayout: LayoutResult? = null
    val builder = CursorAnchorInfo.Builder()
    var offsetMapping: OffsetMap? = null
    /**
     * innerRect is the area used for the visibility tests on the marker and characters; cursorRect
     * supplies the matrix offset and the editor and handwriting bounds.
     */
    var innerRect: Bounds? = null
    var cursorRect: Bounds? = null
    val matrixValues = MatrixValues.create()
    val matrix = Matrix()

    fun publishCursorAnchorInfo() {
        val holder = viewHolder
        val imm = holder.getInputMethodManager()
        val view = holder.view as View
        if (!imm.isActive(view) ||
            textFieldValue == null ||
            textLayout == null ||
            offsetMapping == null ||
            innerRect == null ||
            cursorRect == null
        ) {
            return
        }

        // Matrix from local coordinates to screen coordinates.
        val values = matrixValues
        MatrixValues.reset(values)
        val coordinates = owner.node.coordinatesState.value as NodeCoordinates?
        coordinates?.takeIf { it.isAttached }?.transformToScreen(values)
        // Adds a shift by the negative top-left corner of cursorRect; when coordinates are absent
        // or detached, this shift is the only transform applied to the reset values.
        MatrixValues.translate(values, -cursorRect!!.left, -cursorRect!!.top)
        GraphicsConversions.setFrom(matrix, values)

        val value = textFieldValue!!
        val selection = value.selection
        val mapping = offsetMapping!!
        val layout = textLayout!!
        val inner = innerRect!!
        val outer = cursorRect!!
        val insertionMarker = showInsertionMarker
        val composing = includeComposing
        val editorBounds = includeEditorBounds
        val visibleLines = includeVisibleLines

        val info = builder
        info.reset()
        info.setMatrix(matrix)
        val composition = value.composition
        val selectionStart = TextSpan.start(selection)
        info.setSelectionRange(selectionStart, TextSpan.end(selection))

        if (insertionMarker && selectionStart >= 0) {
            val offset = mapping.toTransformed(selectionStart)
            val rect = layout.cursorRect(offset)
            // Horizontal position kept within the layout width.
            val x = rect.left.coerceIn(0f, (layout.size shr 32).toInt().toFloat())
            val topVisible = CursorAnchorHelpers.containsPoint(inner, x, rect.top)
            val bottomVisible = CursorAnchorHelpers.containsPoint(inner, x, rect.bottom)
            val rtl = layout.directionAt(offset) == TextRunDirection.Rtl
            // Both ends inside innerRect gives only the visible flag, one end inside gives visible
            // plus invisible, and neither end inside gives only invisible.
            var flags = if (!topVisible && !bottomVisible) 0 else CursorAnchorInfo.FLAG_HAS_VISIBLE_REGION
            if (!topVisible || !bottomVisible) {
                flags = flags or CursorAnchorInfo.FLAG_HAS_INVISIBLE_REGION
            }
            if (rtl) {
                flags = flags or CursorAnchorInfo.FLAG_IS_RTL
            }
            // The bottom of the cursor rectangle serves as both the marker bottom and its
            // baseline.
            info.setInsertionMarkerLocation(x, rect.top, rect.bottom, rect.bottom, flags)
        }

        if (composing) {
            var start = if (composition != null) TextSpan.start(composition.packed) else -1
            val end = if (composition != null) TextSpan.end(composition.packed) else -1
            // A missing composition yields -1 and an empty one has start equal to end, so in both
            // cases no composing text or bounds are added.
            if (start >= 0 && start < end) {
                info.setComposingText(start, value.content.text.subSequence(start, end))
                val startOffset = mapping.toTransformed(start)
                val endOffset = mapping.toTransformed(end)
                // Four values (left, top, right, bottom) per character.
                val bounds = FloatArray((endOffset - startOffset) * 4)
                layout.paragraphs.fillBounds(TextSpans.range(startOffset, endOffset), bounds)
                while (start < end) {
                    val offset = mapping.toTransformed(start)
                    val index = (offset - startOffset) * 4
                    val left = bounds[index]
                    val top = bounds[index + 1]
                    val right = bounds[index + 2]
                    val bottom = bounds[index + 3]
                    // Visible when the character box overlaps innerRect with strict edges;
                    // invisible is added when either the top-left or the bottom-right corner falls
                    // outside it.
                    val visible = inner.left < right && left < inner.right && inner.top < bottom && top < inner.bottom
                    var flags = if (visible) CursorAnchorInfo.FLAG_HAS_VISIBLE_REGION else 0
                    if (!CursorAnchorHelpers.containsPoint(inner, left, top) ||
                        !CursorAnchorHelpers.containsPoint(inner, right, bottom)
                    ) {
                        flags = flags or CursorAnchorInfo.FLAG_HAS_INVISIBLE_REGION
                    }
                    if (layout.directionAt(offset) == TextRunDirection.Rtl) {
                        flags = flags or CursorAnchorInfo.FLAG_IS_RTL
                    }
                    // Bounds are read at the transformed offset but reported under the original
                    // index start.
                    info.addCharacterBounds(start, left, top, right, bottom, flags)
                    start++
                }
            }
        }

        val sdk = Build.VERSION.SDK_INT
        if (sdk >= 33 && editorBounds) {
            info.setEditorBoundsInfo(
                EditorBoundsInfo.Builder()
                    .setEditorBounds(GraphicsConversions.toRectF(outer))
                    .setHandwritingBounds(GraphicsConversions.toRectF(outer))
                    .build()
            )
        }
        if (sdk >= 34 && visibleLines) {
            CursorAnchorHelpers.addVisibleLineBounds(info, layout, inner)
        }
        val anchorInfo = info.build()
        holder.getInputMethodManager().updateCursorAnchorInfo(view, anchorInfo)
        needsUpdate = false
    }
}
