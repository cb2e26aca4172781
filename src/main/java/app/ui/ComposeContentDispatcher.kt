/*
 * Turns an integer kind into one small piece of composable content. The constructor fixes kind,
 * and each invoke call casts its three arguments to a layout receiver (a String for kind 7), the
 * ComposeState composer and an Int mask, then emits that kind's content through the composer.
 * Every branch shares one gate: shouldRender decides from the mask whether to emit, and otherwise
 * the branch only calls skipGroup; both paths return UnitResult.instance. Most branches emit one
 * Texts.Text with a string resource and theme values, while kinds 8 and 28 open a layout node by
 * hand and place a progress indicator and a label inside it. An instance holds no state but kind,
 * so it can be invoked repeatedly, and a kind without a branch throws on every call.
 */
package app.ui

import com.cysarex.assistant.R

import account.AccountComposables


import app.animation.VisibilityScope

import base.UnitResult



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
// The app's kinds 5, 16, 17, 21, 22, 24 and 25 stand in ComposeContentDispatcherUnbuilt.kt, out of
// the build: nothing constructs them, and they need what no file holds and no caller shapes (the Google
// button label's colour ColorValues.onButton; the account sheets AccountComposables.DeleteAccount-,
// FlagContent-, Logout- and PrivacyPolicyBottomSheet, whose content and argument nothing shows;
// CellLabels.label, whose look nothing shows).
/** Composable content blocks, selected by [kind]. */
class ComposeContentDispatcher(@JvmField val kind: Int) : TriFunction {
    /**
     * Each kind casts the three arguments to the types its branch expects, so the wrong types
     * throw ClassCastException. Kinds 0–11, 13 and 16–28 return UnitResult.instance after emitting
     * content.
     */
    override fun invoke(first: Any?, second: Any?, third: Any?): Any {
        // The when has no else branch and every listed branch returns on its own, so only a kind
        // with no branch falls through to the throw after it.
        when (kind) {
            // Kind 26 makes the identical Texts.Text call, with the same label, style and trailing
            // numbers.
            0 -> {
                // None of the cast targets is nullable, so a null first, second or third argument
                // throws at these casts before any content is emitted, just as a wrong type does.
                val scope = first as RowReceiver
                val composer = second as ComposeState
                // The mask carries the caller's flags for this content; only bits 0 and 4 are read
                // here, in every branch.
                val i = third as Int
                // Bit 0 goes in as the first argument, and the second is false only when bit 4 is
                // set and bit 0 is clear. For example, i = 16 gives 16 and 17 = 16, so false; i =
                // 17 gives 17, so true; i = 0 gives 0, so true.
                if (composer.shouldRender(i and 1, (i and 17) != 16)) {
                    // The trailing Int arguments of each Texts.Text call are passed as written.
                    // Keep them with the argument list they belong to, because they differ between
                    // kinds whose visible arguments look alike.
                    Texts.Text(
                        ResourceHelpers.stringResource(R.string.done, composer),
                        null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        AppTypography.buttonStyle, composer, 0, 12582912, 131070,
                    )
                } else {
                    // On the skip path this is the only call, so no string resource is looked up
                    // and no theme local is read.
                    composer.skipGroup()
                }
                // Both paths return the same shared UnitResult.instance, so callers get no value
                // back from the content.
                return UnitResult.instance
            }
            // Kinds 1 and 2 differ only in the string and in the AppColors field that colours it:
            // filledLabel here, outlinedLabel in kind 2.
            1 -> {
                val scope = first as RowReceiver
                val composer = second as ComposeState
                val i = third as Int
                if (composer.shouldRender(i and 1, (i and 17) != 16)) {
                    val s = ResourceHelpers.stringResource(R.string.learn_more, composer)
                    // Both large labels use 18, while the StyleSpec labels in kinds 4, 6 and 19
                    // use 12.
                    val y = ResourceHelpers.sp(18)
                    val fontFamily = AppTypography.fontFamily
                    // 700 here and in kind 2; the small labels use 500 (kinds 4 and 6) or 600
                    // (kind 19).
                    val weight = Weight(700)
                    // The theme colours are read only inside the rendering branch. If the local
                    // holds anything but AppColors, the cast throws ClassCastException.
                    val color = (composer.read(ThemeLocals.colors) as AppColors).filledLabel
                    // The arguments are positional: the padded modifier, colour, size, weight and
                    // family fill the slots that other kinds leave as null or 0L. Moving one of
                    // them shifts every later value.
                    Texts.Text(
                        s,
                        Paddings.paddingAll(ModifierRoot.instance, 8f),
                        color,
                        y,
                        weight,
                        fontFamily,
                        0L, null, null, 0L, 0, false, 0, 0, null,
                        composer,
                        14180400, 0, 261928,
                    )
                } else {
                    composer.skipGroup()
                }
                return UnitResult.instance
            }
            2 -> {
                val scope = first as RowReceiver
                val composer = second as ComposeState
                val i = third as Int
                if (composer.shouldRender(i and 1, (i and 17) != 16)) {
                    val s = ResourceHelpers.stringResource(R.string.connect_envision_glasses, composer)
                    val y = ResourceHelpers.sp(18)
                    val fontFamily = AppTypography.fontFamily
                    val weight = Weight(700)
                    // The only line that differs from kind 1, apart from the string resource.
                    val color = (composer.read(ThemeLocals.colors) as AppColors).outlinedLabel
                    Texts.Text(
                        s,
                        Paddings.paddingAll(ModifierRoot.instance, 8f),
                        color,
                        y,
                        weight,
                        fontFamily,
                        0L, null, null, 0L, 0, false, 0, 0, null,
                        composer,
                        14180400, 0, 261928,
                    )
                } else {
                    composer.skipGroup()
                }
                return UnitResult.instance
            }
            3 -> {
                val scope = first as RowReceiver
                val composer = second as ComposeState
                val i = third as Int
                if (composer.shouldRender(i and 1, (i and 17) != 16)) {
                    // A swipe-to-dismiss list's background (SwipeToDismissBox's RowScope content); kind 13
                    // draws the other list's, the same red box with a trash icon.
                    ShortcutDeleteBackground(0, composer)
                } else {
                    composer.skipGroup()
                }
                return UnitResult.instance
            }
            // Unlike kinds 1 and 2, colour, size, weight and family go into a StyleSpec passed in
            // the style slot, and the separate colour and size slots stay 0L. Kinds 6 and 19 have
            // the same shape.
            4 -> {
                val scope = first as RowReceiver
                val composer = second as ComposeState
                val i = third as Int
                if (composer.shouldRender(i and 1, (i and 17) != 16)) {
                    val s = ResourceHelpers.stringResource(R.string.forgot_password, composer)
                    val y = ResourceHelpers.sp(12)
                    val fontFamily = AppTypography.fontFamily
                    val weight = Weight(500)
                    // linkText is shared with kind 19; kind 6 uses mutedText for the same layout.
                    val color = (composer.read(ThemeLocals.colors) as AppColors).linkText
                    // The StyleSpec's trailing numbers are identical in kinds 4, 6 and 19, so a
                    // change meant for one label must be made in all three.
                    Texts.Text(
                        s,
                        null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        StyleSpec(
                            color,
                            y,
                            weight,
                            fontFamily,
                            0L,
                            3,
                            0,
                            0L,
                            16744408,
                        ),
                        composer,
                        0, 0, 131070,
                    )
                } else {
                    composer.skipGroup()
                }
                return UnitResult.instance
            }
            // Same as kind 4 except for the string and the mutedText colour.
            6 -> {
                val scope = first as RowReceiver
                val composer = second as ComposeState
                val i = third as Int
                if (composer.shouldRender(i and 1, (i and 17) != 16)) {
                    val s = ResourceHelpers.stringResource(R.string.agree_privacy_terms, composer)
                    val y = ResourceHelpers.sp(12)
                    val fontFamily = AppTypography.fontFamily
                    val weight = Weight(500)
                    val color = (composer.read(ThemeLocals.colors) as AppColors).mutedText
                    Texts.Text(
                        s,
                        null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        StyleSpec(
                            color,
                            y,
                            weight,
                            fontFamily,
                            0L,
                            3,
                            0,
                            0L,
                            16744408,
                        ),
                        composer,
                        0, 0, 131070,
                    )
                } else {
                    composer.skipGroup()
                }
                return UnitResult.instance
            }
            // This branch alone expects a String as the first argument, so a caller that passes a
            // receiver here fails the cast.
            7 -> {
                val s = first as String
                val composer = second as ComposeState
                val i = third as Int
                if (composer.shouldRender(i and 1, (i and 17) != 16)) {
                    // The colour goes in the direct colour slot with no style, the same shape kind
                    // 11 uses with mutedText.
                    Texts.Text(
                        ResourceHelpers.stringResource(R.string.phone_number, composer),
                        null,
                        (composer.read(ThemeLocals.colors) as AppColors).contentText,
                        0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer,
                        0, 0, 262138,
                    )
                } else {
                    composer.skipGroup()
                }
                return UnitResult.instance
            }
            // Kinds 8 and 28 match step for step and differ only in the label's string resource.
            // Both expect a ColumnReceiver instead of a RowReceiver.
            8 -> {
                val scope = first as ColumnReceiver
                val composer = second as ComposeState
                val i = third as Int
                if (composer.shouldRender(i and 1, (i and 17) != 16)) {
                    // This modifier is materialized against this composer below before it is set
                    // on the node, so the node gets the materialized value, not this field.
                    val modifier = androidx.compose.foundation.layout.b_2.a
                    val alignment = Alignments.defaultHorizontal
                    // The policy is built from Arrangements.standard and
                    // Alignments.defaultHorizontal, and the call also takes the composer. Build it
                    // before beginNode, because the update calls need it once the node exists.
                    val rememberBoxMeasurePolicy =
                        Policies.rememberBoxMeasurePolicy(Arrangements.standard, alignment, composer, 48)
                    // The hash, the locals snapshot and the materialized modifier are all taken
                    // before beginNode. They describe the composer as it stands before the node
                    // opens.
                    val currentCompositeKeyHash = composer.keyHash.hashCode()
                    val localsSnapshot = composer.localsSnapshot()
                    val materializedModifier = Materializer.materialize(modifier, composer)
                    val factory = NodeSetters.factory
                    // beginNode must come first. On an inserting pass a new node is built from the
                    // factory; otherwise the existing node is reused. The setters below run in
                    // both cases.
                    composer.beginNode()
                    if (composer.isInserting) {
                        composer.createNode(factory)
                    } else {
                        composer.reuseNode()
                    }
                    // Each Updater call hands one value and its NodeSetters setter to the
                    // composer, in this order: policy, locals, key hash, reuse and modifier.
                    // setReuse goes through updateWith and takes no value.
                    Updater.update(rememberBoxMeasurePolicy, composer, NodeSetters.setPolicy)
                    Updater.update(localsSnapshot, composer, NodeSetters.setLocals)
                    Updater.updateHash(composer, currentCompositeKeyHash, NodeSetters.setKeyHash)
                    Updater.updateWith(composer, NodeSetters.setReuse)
                    Updater.update(materializedModifier, composer, NodeSetters.setModifier)
                    // The children start from ModifierRoot.instance, not from the node's modifier.
                    // The colour local is fetched once and read twice, for the indicator and for
                    // the label.
                    val modifier2 = ModifierRoot.instance
                    val compositionLocalGet2 = ThemeLocals.colors
                    // The indicator gets the contentText colour. Its other numbers, and the
                    // modifier built with b_2.h, are passed as written.
                    Indicators.progress(
                        androidx.compose.foundation.layout.b_2.h(modifier2, 32f),
                        (composer.read(compositionLocalGet2) as AppColors).contentText,
                        0f,
                        0L,
                        0,
                        0f,
                        composer,
                        6,
                        60,
                    )
                    // Kind 28 uses just_a_moment here; the rest of the branch is the same.
                    val s = ResourceHelpers.stringResource(R.string.just_a_moment_great_things, composer)
                    val style = AppTypography.buttonStyle
                    val color = (composer.read(compositionLocalGet2) as AppColors).contentText
                    // The label sits under the indicator. Its padded modifier comes from
                    // paddingSides with 8f in the second side slot, and the trailing 13 is passed
                    // as written.
                    Texts.Text(
                        s,
                        Paddings.paddingSides(modifier2, 0f, 8f, 0f, 0f, 13),
                        color,
                        0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        style,
                        composer,
                        48, 12582912, 131064,
                    )
                    // This closes what beginNode opened, after both children. Kind 23 pairs
                    // beginGroup with endScope(false) in the same way, so removing either call
                    // leaves the composer's nesting unbalanced.
                    composer.endScope(true)
                } else {
                    composer.skipGroup()
                }
                return UnitResult.instance
            }
            // Kind 27 calls the same DestructiveAccentButton with the delete-account label, and
            // kind 18 uses AccentButton. All three take only the resolved string, the composer and
            // 0.
            9 -> {
                val scope = first as RowReceiver
                val composer = second as ComposeState
                val i = third as Int
                if (composer.shouldRender(i and 1, (i and 17) != 16)) {
                    AccountComposables.DestructiveAccentButton(
                        ResourceHelpers.stringResource(R.string.cancel_sub, composer),
                        composer,
                        0,
                    )
                } else {
                    composer.skipGroup()
                }
                return UnitResult.instance
            }
            // The only branch that passes TextDecorations.emphasis, placed in the decoration slot
            // together with the caption style.
            10 -> {
                val scope = first as RowReceiver
                val composer = second as ComposeState
                val i = third as Int
                if (composer.shouldRender(i and 1, (i and 17) != 16)) {
                    val s = ResourceHelpers.stringResource(R.string.button_restore_purchase, composer)
                    val style = AppTypography.captionStyle
                    Texts.Text(
                        s,
                        null, 0L, 0L, null, null, 0L,
                        TextDecorations.emphasis,
                        null, 0L, 0, false, 0, 0,
                        style,
                        composer,
                        805306368, 12582912, 130558,
                    )
                } else {
                    composer.skipGroup()
                }
                return UnitResult.instance
            }
            // Same shape as kind 7 but with mutedText. It reads its receiver as a RowReceiver, not
            // a String.
            11 -> {
                val scope = first as RowReceiver
                val composer = second as ComposeState
                val i = third as Int
                if (composer.shouldRender(i and 1, (i and 17) != 16)) {
                    Texts.Text(
                        ResourceHelpers.stringResource(R.string.flag_offensive_content, composer),
                        null,
                        (composer.read(ThemeLocals.colors) as AppColors).mutedText,
                        0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer,
                        0, 0, 262138,
                    )
                } else {
                    composer.skipGroup()
                }
                return UnitResult.instance
            }
            13 -> {
                val scope = first as RowReceiver
                val composer = second as ComposeState
                val i = third as Int
                if (composer.shouldRender(i and 1, (i and 17) != 16)) {
                    // The conversation history list's swipe background (see kind 3).
                    DeleteButton(0, composer)
                } else {
                    composer.skipGroup()
                }
                return UnitResult.instance
            }
            // The non-destructive counterpart of kinds 9 and 27.
            18 -> {
                val scope = first as RowReceiver
                val composer = second as ComposeState
                val i = third as Int
                if (composer.shouldRender(i and 1, (i and 17) != 16)) {
                    AccountComposables.AccentButton(
                        ResourceHelpers.stringResource(R.string.button_account_existing, composer),
                        composer,
                        0,
                    )
                } else {
                    composer.skipGroup()
                }
                return UnitResult.instance
            }
            // The same as kind 4 apart from the string and weight 600.
            19 -> {
                val scope = first as RowReceiver
                val composer = second as ComposeState
                val i = third as Int
                if (composer.shouldRender(i and 1, (i and 17) != 16)) {
                    val s = ResourceHelpers.stringResource(R.string.privacy_terms, composer)
                    val y = ResourceHelpers.sp(12)
                    val fontFamily = AppTypography.fontFamily
                    val weight = Weight(600)
                    val color = (composer.read(ThemeLocals.colors) as AppColors).linkText
                    Texts.Text(
                        s,
                        null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        StyleSpec(
                            color,
                            y,
                            weight,
                            fontFamily,
                            0L,
                            3,
                            0,
                            0L,
                            16744408,
                        ),
                        composer,
                        0, 0, 131070,
                    )
                } else {
                    composer.skipGroup()
                }
                return UnitResult.instance
            }
            // This label is a literal, not a string resource, and it is the only Text with no
            // colour, size or style set.
            20 -> {
                val scope = first as RowReceiver
                val composer = second as ComposeState
                val i = third as Int
                if (composer.shouldRender(i and 1, (i and 17) != 16)) {
                    Texts.Text(
                        "Retry",
                        null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer,
                        6, 0, 262142,
                    )
                } else {
                    composer.skipGroup()
                }
                return UnitResult.instance
            }
            // Nothing is emitted between these two calls. Any content added later must go between
            // them so that the group stays balanced.
            23 -> {
                val scope = first as RowReceiver
                val composer = second as ComposeState
                val i = third as Int
                if (composer.shouldRender(i and 1, (i and 17) != 16)) {
                    // Empty replaceable group
                    composer.beginGroup(-127364546)
                    composer.endScope(false)
                } else {
                    composer.skipGroup()
                }
                return UnitResult.instance
            }
            // Identical to kind 0.
            26 -> {
                val scope = first as RowReceiver
                val composer = second as ComposeState
                val i = third as Int
                if (composer.shouldRender(i and 1, (i and 17) != 16)) {
                    Texts.Text(
                        ResourceHelpers.stringResource(R.string.done, composer),
                        null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        AppTypography.buttonStyle,
                        composer,
                        0, 12582912, 131070,
                    )
                } else {
                    composer.skipGroup()
                }
                return UnitResult.instance
            }
            // Same as kind 9 but with the delete-account label.
            27 -> {
                val scope = first as RowReceiver
                val composer = second as ComposeState
                val i = third as Int
                if (composer.shouldRender(i and 1, (i and 17) != 16)) {
                    AccountComposables.DestructiveAccentButton(
                        ResourceHelpers.stringResource(R.string.button_delete_account, composer),
                        composer,
                        0,
                    )
                } else {
                    composer.skipGroup()
                }
                return UnitResult.instance
            }
            // A copy of kind 8 except for the string resource. A change to the node setup or to
            // the children must be made in both.
            28 -> {
                val scope = first as ColumnReceiver
                val composer = second as ComposeState
                val i = third as Int
                if (composer.shouldRender(i and 1, (i and 17) != 16)) {
                    val modifier = androidx.compose.foundation.layout.b_2.a
                    val alignment = Alignments.defaultHorizontal
                    val rememberBoxMeasurePolicy =
                        Policies.rememberBoxMeasurePolicy(Arrangements.standard, alignment, composer, 48)
                    val currentCompositeKeyHash = composer.keyHash.hashCode()
                    val localsSnapshot = composer.localsSnapshot()
                    val materializedModifier = Materializer.materialize(modifier, composer)
                    val factory = NodeSetters.factory
                    composer.beginNode()
                    if (composer.isInserting) {
                        composer.createNode(factory)
                    } else {
                        composer.reuseNode()
                    }
                    Updater.update(rememberBoxMeasurePolicy, composer, NodeSetters.setPolicy)
                    Updater.update(localsSnapshot, composer, NodeSetters.setLocals)
                    Updater.updateHash(composer, currentCompositeKeyHash, NodeSetters.setKeyHash)
                    Updater.updateWith(composer, NodeSetters.setReuse)
                    Updater.update(materializedModifier, composer, NodeSetters.setModifier)
                    val modifier2 = ModifierRoot.instance
                    val compositionLocalGet2 = ThemeLocals.colors
                    Indicators.progress(
                        androidx.compose.foundation.layout.b_2.h(modifier2, 32f),
                        (composer.read(compositionLocalGet2) as AppColors).contentText,
                        0f,
                        0L,
                        0,
                        0f,
                        composer,
                        6,
                        60,
                    )
                    val s = ResourceHelpers.stringResource(R.string.just_a_moment, composer)
                    val style = AppTypography.buttonStyle
                    val color = (composer.read(compositionLocalGet2) as AppColors).contentText
                    Texts.Text(
                        s,
                        Paddings.paddingSides(modifier2, 0f, 8f, 0f, 0f, 13),
                        color,
                        0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        style,
                        composer,
                        48, 12582912, 131064,
                    )
                    composer.endScope(true)
                } else {
                    composer.skipGroup()
                }
                return UnitResult.instance
            }
        }
        // This is reached by any kind with no branch, such as 5, 12, 14, 15, 16 or 17. It happens
        // on every invoke call, since kind is fixed at construction.
        throw IllegalStateException("ComposeContentDispatcher: unknown kind $kind")
    }
}
