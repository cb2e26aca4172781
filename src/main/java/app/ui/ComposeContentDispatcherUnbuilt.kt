package app.ui

import com.cysarex.assistant.R

import account.AccountComposables


import app.animation.VisibilityScope

import base.UnitResult


import cells.CellLabels

import composition.ComposeState
import composition.Updater

import decoration.TextDecorations
import decoration.emphasis

import design.AppColors
import design.Indicators
import design.Texts
import design.ThemeLocals

import app.chat2.DeleteButton

import element.Alignments
import element.Materializer
import element.ModifierRoot

import fonts.Weight

import functions.TriFunction


import graphics.ColorValues

import imaging.Imaging


import nodetree.NodeSetters

import painting.PainterResources


import app.ui.modifier.Arrangements
import app.ui.modifier.ColumnReceiver
import app.ui.modifier.Paddings
import app.ui.modifier.Policies
import app.ui.modifier.RowReceiver


import resources.ResourceHelpers

import app.shortcuts.ShortcutDeleteBackground

import theme.AppTypography

import typography.StyleSpec
import t2.h
import composition.shouldRender
import composition.skipGroup
import composition.read
import composition.endScope
import composition.changedObject
import composition.keyHash
import composition.localsSnapshot
import composition.beginNode
import composition.isInserting
import composition.reuseNode
import composition.beginGroup

// Built part of the merged class: the app's kinds. The library kinds (12, foundation's context-menu
// divider; 14 and 15, material3's semantics-bounds layout lambdas; the last kind, foundation's
// cursor-handle modifier factory) stand in ComposeContentDispatcherLibraryKinds.kt, which stays out
// of the build: their libraries run their own copies, and no public call reaches the internal
// classes and private lambdas they inline (README).
// ComposeContentDispatcher's app kinds 5, 16, 17, 21, 22, 24 and 25, out of the build (left-out,
// README): nothing constructs them, and they need what no file holds and no caller shapes: kind 5 the
// Google button label's colour ColorValues.onButton (which colour is not shown); kinds 16, 17, 21 and 22
// the account sheets AccountComposables.DeleteAccountBottomSheet, FlagContentBottomSheet,
// LogoutBottomSheet and PrivacyPolicyBottomSheet (their content and first argument are not shown);
// kinds 24 and 25 CellLabels.label (its look is not shown). The built kinds stand in
// ComposeContentDispatcher.kt.
/** Composable content blocks, selected by [kind]. */
class ComposeContentDispatcher(@JvmField val kind: Int) : TriFunction {
    /**
     * Each kind casts the three arguments to the types its branch expects, so the wrong types
     * throw ClassCastException. Kinds 0–11, 13 and 16–28 return UnitResult.instance after emitting
     * content.
     */
    override fun invoke(first: Any?, second: Any?, third: Any?): Any {
        when (kind) {
            5 -> {
                val scope = first as RowReceiver
                val composer = second as ComposeState
                val i = third as Int
                if (composer.shouldRender(i and 1, (i and 17) != 16)) {
                    // The icon is emitted before the text, so it comes first in the row.
                    val painterResource = PainterResources.painterResource(R.drawable.ic_login_google, 0, composer)
                    val modifierRoot = ModifierRoot.instance
                    val modifier = androidx.compose.foundation.layout.b_2
                        .h(modifierRoot, 28f)
                    Imaging.image(painterResource, null, modifier, null, null, 0f, null, composer, 440, 120)
                    val s = ResourceHelpers.stringResource(R.string.continue_google, composer)
                    val y = ResourceHelpers.sp(22)
                    val lineHeight = ResourceHelpers.sp(22)
                    val weight = Weight(510)
                    val color = ColorValues.onButton
                    Texts.Text(
                        s,
                        Paddings.paddingAll(modifierRoot, 8f),
                        color,
                        y,
                        weight,
                        null, 0L, null, null,
                        lineHeight,
                        0, false, 0, 0, null,
                        composer,
                        1597872, 48, 260008,
                    )
                } else {
                    composer.skipGroup()
                }
                return UnitResult.instance
            }
            16 -> {
                val scope = first as VisibilityScope
                val composer = second as ComposeState
                // The flags are cast but not read. There is no shouldRender test here, so the
                // sheet is emitted on every call. A non-Int third argument still throws.
                third as Int
                AccountComposables.DeleteAccountBottomSheet(null, composer, 0)
                return UnitResult.instance
            }
            17 -> {
                val scope = first as VisibilityScope
                val composer = second as ComposeState
                third as Int
                AccountComposables.FlagContentBottomSheet(null, composer, 0)
                return UnitResult.instance
            }
            21 -> {
                val scope = first as VisibilityScope
                val composer = second as ComposeState
                third as Int
                AccountComposables.LogoutBottomSheet(null, composer, 0)
                return UnitResult.instance
            }
            22 -> {
                val scope = first as VisibilityScope
                val composer = second as ComposeState
                third as Int
                AccountComposables.PrivacyPolicyBottomSheet(null, composer, 0)
                return UnitResult.instance
            }
            24 -> {
                val s = first as String
                val composer = second as ComposeState
                var i = third as Int
                // This is the same flag folding as kind 12, applied to s.
                if ((i and 6) == 0) {
                    i = i or (if (composer.changedObject(s)) 4 else 2)
                }
                if (composer.shouldRender(i and 1, (i and 19) != 18)) {
                    // i and 14 forwards bits 1 to 3, the flags for s, on to label.
                    CellLabels.label(s, composer, i and 14)
                } else {
                    composer.skipGroup()
                }
                return UnitResult.instance
            }
            25 -> {
                val s = first as String
                val composer = second as ComposeState
                var i = third as Int
                // This branch is identical to kind 24.
                if ((i and 6) == 0) {
                    i = i or (if (composer.changedObject(s)) 4 else 2)
                }
                if (composer.shouldRender(i and 1, (i and 19) != 18)) {
                    CellLabels.label(s, composer, i and 14)
                } else {
                    composer.skipGroup()
                }
                return UnitResult.instance
            }
        }
        throw IllegalStateException("ComposeContentDispatcher: unknown kind $kind")
    }
}
