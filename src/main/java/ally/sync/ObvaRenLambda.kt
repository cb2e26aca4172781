/*
 * Composes one row of a list of ObvaRen items inside a lazy-list item scope. The row shows the
 * item's display name and, when that item's value matches the model's selected rate, a selected
 * icon; a divider follows every row but the last. Change flags from the caller decide whether the
 * row runs again or is skipped. The click action is kept in the composer's remembered slot and is
 * rebuilt only when one of its inputs changes.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package ally.sync

import android.content.Context
import android.view.accessibility.AccessibilityManager

import androidx.compose.ui.Modifier

import com.cysarex.assistant.R
import com.cysarex.assistant.settings.ally.obvaren.ObvaRen


import checks.Errors


import core.VoidResult

import fonts.Weight
import fonts.EMPHASIS

import functions.ChatInvokable1
import functions.ChatInvokable4


import kotlin.jvm.functions.Function0

import layout.Arrangements
import layout.Paddings
import layout.RowPolicies
import layout.WeightElement

import lazylist.ItemScope

import material.Dividers
import material.IconViews
import material.Texts


import node.NodeSetters

import obvaren.ui.ObvaRenSelectedAction as SelectRateAction
import obvaren.ui.ObvaRenViewModel as ObvaRenModel

import resources.UiResources

import runtime.GroupComposer
import runtime.NodeUpdates
import runtime.Slots



import ui.Alignments
import ui.Modifiers

import util.UiUtils
import runtime.startGroup
import runtime.endGroup
import runtime.changedInt
import runtime.currentLocals
import runtime.shouldExecute

/**
 * The app's kind of the merged class ObvaRenLambda (any kind but 0: one row of the speaking-rate list).
 * Kind 0, navigation-compose's NavHost entry content (NavHostKt's AnimatedContent content lambda),
 * stands in ObvaRenLambdaLibraryKinds.kt, which stays out of the build: it composes the entry through
 * material.EntryContentLambda kind 9, a merged class that nobody holds, which reads ComposeNavigator.Destination's
 * internal content; navigation-compose runs its own copy (README).
 */
class ObvaRenLambda(
    val items: Any?,
    val selection: Any?,
    val holder: Any?,
    val state: Any?,
    val callback: Any?,
    val kind: Int,
) : ChatInvokable4 {

    /**
     * Invoke the given function with the given arguments.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        // The only branch is else, so every kind runs this row code and the value of kind is never
        // read.
        when (kind) {
            else -> {
                // The state field holds the Context and the holder field holds the
                // AccessibilityManager. Passing the wrong type to either throws
                // ClassCastException.
                val context = state as Context
                val manager = holder as AccessibilityManager
                val it = p1 as ItemScope
                val rowOffset = (p2 as Number).toInt()
                val composer = p3 as GroupComposer
                val changed = (p4 as Number).toInt()
                val model = selection as ObvaRenModel
                var dirty: Int
                // When bits 6 of changed are clear, the item scope's state is unknown, so the
                // composer is asked. It adds 4 if the scope changed and 2 if not; with changed = 0
                // and no change, dirty becomes 2.
                if (changed and 6 == 0) {
                    dirty = (if (composer.changed(it)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                // This works the same way for rowOffset in bits 0x30: 32 if it changed, otherwise
                // 16. Continuing the example above, dirty becomes 2 or 16 = 18.
                if (changed and 0x30 == 0) {
                    dirty = dirty or if (composer.changedInt(rowOffset)) 32 else 16
                }
                // The second argument is false only when dirty masked with 0x93 equals 146. The
                // value 18 from the example gives 18, so it is true.
                if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                    // An index past the end of items throws IndexOutOfBoundsException.
                    val rate = (items as List<*>)[rowOffset] as ObvaRen
                    composer.startGroup(145566617)
                    val isSelected = model.selectedRate.value == rate.value
                    val fill: Modifier = androidx.compose.foundation.layout.b_2.a
                    val invalid = composer.changedInstance(model) or composer.changed(rate) or
                        composer.changedInstance(manager) or composer.changedInstance(context) or
                        composer.changed(callback as ChatInvokable1)
                    var onClick = composer.rememberedValue()
                    // The action is rebuilt on first composition, when the slot still holds
                    // Slots.EMPTY, or when the model, rate, manager, context or callback changed.
                    // Otherwise the stored action is reused.
                    if (invalid || onClick === Slots.EMPTY) {
                        val action = SelectRateAction(selection as ObvaRenModel, rate, manager, context, callback as (String) -> Unit)
                        composer.updateRememberedValue(action)
                        onClick = action
                    }
                    val modifier = Paddings.padding(
                        androidx.compose.foundation.b_2.d(15, fill, null, onClick as Function0<*>, false),
                        0.0f, 12, 1
                    )
                    val alignment = Alignments.CENTER_VERTICAL
                    val policy = RowPolicies.measurePolicy(Arrangements.START, alignment, composer, 48)
                    val hash = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentLocals()
                    val materialized = Modifiers.materialize(modifier, composer)
                    val create = NodeSetters.CREATE
                    // A new node is created only while the composer is inserting; otherwise the
                    // existing node is reused. The setters that follow apply the policy, locals,
                    // hash, init and modifier in that order.
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(create)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdates.update(policy, composer, NodeSetters.SET_POLICY)
                    NodeUpdates.update(locals, composer, NodeSetters.SET_LOCALS)
                    NodeUpdates.updateHash(composer, hash, NodeSetters.SET_HASH)
                    NodeUpdates.initNode(composer, NodeSetters.INIT)
                    NodeUpdates.update(materialized, composer, NodeSetters.SET_MODIFIER)
                    if (!(1.0f > 0.0)) {
                        Errors.illegalArgument("invalid weight; must be greater than zero")
                    }
                    val weight = WeightElement(1.0f, true)
                    val displayName = rate.displayName
                    val labelWeight = Weight.EMPHASIS
                    Texts.text(
                        displayName, weight, 0L, UiResources.sp(18), labelWeight, null, 0L, null, null, 0L, 2, false, 1, 0,
                        null, composer, 1597440, 24960, 241580
                    )
                    // Both branches open a group with its own key, so the single endGroup(false)
                    // below closes whichever one was opened.
                    if (isSelected) {
                        composer.startGroup(1456162109)
                        IconViews.icon(
                            UiUtils.painter(R.drawable.ic_selected, 0, composer),
                            UiResources.string(R.string.selected, composer), null, 0L, composer, 8, 12
                        )
                    } else {
                        composer.startGroup(1448641571)
                    }
                    composer.endGroup(false)
                    // Groups nest in this order: the icon group, the node from startNode, the
                    // divider group, then the outer group started at 145566617.
                    composer.endGroup(true)
                    // The check uses model.rates, not items. With 3 rates, rows 0 and 1 get a
                    // divider and row 2 does not.
                    if (rowOffset < model.rates.size - 1) {
                        composer.startGroup(148538028)
                        Dividers.divider(null, 2, 0L, composer, 48, 5)
                    } else {
                        composer.startGroup(140653023)
                    }
                    composer.endGroup(false)
                    composer.endGroup(false)
                } else {
                    // When skipped, the row keeps the output from its last composition.
                    composer.skipToGroupEnd()
                }
                return VoidResult.INSTANCE
            }
        }
    }
}
