package app.ui
// Library kinds of the merged class ComposeContentDispatcher, out of the build (left-out, README).
// Kind 12 is foundation's context-menu divider (ComposableSingletons$ContextMenuUi_androidKt: a Box
// sized by the internal ContextMenuSpec, coloured by the internal ContextMenuColors' iconColor).
// Kinds 14 and 15 are material3's IncreaseHorizontalSemanticsBounds / IncreaseVerticalSemanticsBounds
// layout lambdas (internal/AccessibilityUtilKt: the internal Horizontal/VerticalSemanticsBoundsPadding
// and a private placement lambda, GapPlacement); the last kind is foundation's drawCursorHandle
// modifier factory (AndroidCursorHandle_androidKt: its private drawWithCache lambda, ColorCallback).
// material3 and foundation run their own copies; no public call reaches what these kinds inline.
// The app's kinds stand in ComposeContentDispatcher.kt.

import com.cysarex.assistant.R

import account.AccountComposables

import alignlines.EmptyLines

import app.animation.VisibilityScope
import app.dispatch3.ChildSource
import app.dispatch3.LayoutContext

import base.UnitResult

import canvas.CanvasModifiers

import cells.CellLabels

import composition.ColorCallback
import composition.ComposeState
import composition.Markers
import composition.Updater

import decoration.TextDecorations
import decoration.emphasis

import design.AppColors
import design.Indicators
import design.Texts
import design.ThemeLocals

import dismiss.DismissBackgrounds

import element.Alignments
import element.Materializer
import element.ModifierChain
import element.ModifierRoot

import fonts.Weight

import functions.SingleFunction
import functions.TriFunction

import gaps.GapPlacement
import gaps.Gaps

import graphics.ColorValues
import graphics.ShapeValues

import imaging.Imaging

import limits.LimitOps
import limits.Limits

import nodetree.NodeSetters

import painting.PainterResources

import pairing.ColorEntry
import pairing.ColorEntryLocals

import app.ui.modifier.Arrangements
import app.ui.modifier.Boxes
import app.ui.modifier.ColumnReceiver
import app.ui.modifier.Paddings
import app.ui.modifier.Policies
import app.ui.modifier.RowReceiver

import palette.Swatch
import palette.SwatchDimens

import resources.ResourceHelpers

import swipe.SwipeBackgrounds

import theme.AppTypography

import typography.StyleSpec
import t2.h
import composition.shouldRender
import composition.skipGroup
import composition.read
import composition.endScope
import composition.changedObject
import composition.changedLong
import composition.keyHash
import composition.localsSnapshot
import composition.beginNode
import composition.isInserting
import composition.reuseNode
import composition.beginGroup
import composition.remembered
import composition.remember
import app.dispatch3.toPx

/** Composable content blocks and layout callbacks, selected by [kind]. */
class ComposeContentDispatcher(@JvmField val kind: Int) : TriFunction {
    /**
     * Each kind casts the three arguments to the types its branch expects, so the wrong types
     * throw ClassCastException. Kinds 14 and 15 return a layout result. Kinds 0–13 and 16–28
     * return UnitResult.instance after emitting content. Any other kind, including negatives,
     * falls to the last branch and returns a modifier.
     */
    override fun invoke(first: Any?, second: Any?, third: Any?): Any {
        when (kind) {
            12 -> {
                val swatch = first as Swatch
                val composer = second as ComposeState
                var i = third as Int
                // Bits 1 and 2 (mask 6) say whether swatch is already known to be changed. When
                // both are clear, changedObject decides and sets 4 for changed or 2 for unchanged.
                if ((i and 6) == 0) {
                    i = i or (if (composer.changedObject(swatch)) 4 else 2)
                }
                // With the swatch flag folded in, the mask 19 also covers bit 1. An unchanged
                // swatch turns i = 16 into 18, which allows skipping. A changed swatch gives 20,
                // and 20 and 19 = 16, so the content renders.
                if (composer.shouldRender(i and 1, (i and 19) != 18)) {
                    Boxes.IconButton(
                        Imaging.background(
                            androidx.compose.foundation.layout.b_2.c(
                                Paddings.paddingAxes(ModifierRoot.instance, 0f, SwatchDimens.padding, 1)
                                    .then(androidx.compose.foundation.layout.b_2.a),
                                SwatchDimens.height,
                            ),
                            swatch.color,
                            ShapeValues.defaultShape,
                        ),
                        composer,
                        0,
                    )
                } else {
                    composer.skipGroup()
                }
                return UnitResult.instance
            }
            14 -> {
                val scope = first as LayoutContext
                val child = second as ChildSource
                val limits = third as Limits
                // The horizontal gap is converted to pixels for the current layout context.
                var i = scope.toPx(Gaps.horizontal)
                // The child is measured with the limits adjusted by two gaps on the horizontal
                // axis only; the vertical amount is 0.
                val placed = child.measure(LimitOps.shrink(limits.packed, i * 2, 0))
                // The reported width is the child width less two gaps, and the height passes
                // through. With a gap of 8 px and a placed width of 120, the layout is 104 wide.
                return scope.layout(
                    placed.width - i * 2,
                    placed.height,
                    EmptyLines.instance,
                    GapPlacement(
                        i,
                        1,
                        placed,
                    ),
                )
            }
            15 -> {
                val scope = first as LayoutContext
                val child = second as ChildSource
                val limits = third as Limits
                // This is the vertical counterpart of kind 14: the gap adjusts height and width
                // passes through. With a gap of 4 px and a placed height of 50, the layout is 42
                // high. GapPlacement gets 0 here where kind 14 passes 1.
                var i = scope.toPx(Gaps.vertical)
                val placed = child.measure(LimitOps.shrink(limits.packed, 0, i * 2))
                return scope.layout(
                    placed.width,
                    placed.height - i * 2,
                    EmptyLines.instance,
                    GapPlacement(
                        i,
                        0,
                        placed,
                    ),
                )
            }
            else -> {
                val base = first as ModifierChain
                val composer = second as ComposeState
                third as Int
                // A fixed group key lets the remembered callback below be found at the same slot
                // on each pass.
                composer.beginGroup(-2126899193)
                val color = (composer.read(ColorEntryLocals.current) as ColorEntry).color
                // changedLong compares the color with the value stored on the previous pass.
                val changed = composer.changedLong(color)
                var obj = composer.remembered()
                // A new ColorCallback is built only when the color changed or the slot is still
                // empty on the first pass. Otherwise the stored instance is reused, so drawWith
                // receives the same callback.
                if (changed || obj === Markers.empty) {
                    obj = ColorCallback(color, 2)
                    composer.remember(obj)
                }
                // The draw modifier is appended after base, so base's elements stay first in the
                // chain.
                val modifier = base.then(CanvasModifiers.drawWith(ModifierRoot.instance, obj as SingleFunction))
                // This balances beginGroup before the modifier is returned.
                composer.endScope(false)
                return modifier
            }
        }
    }
}
