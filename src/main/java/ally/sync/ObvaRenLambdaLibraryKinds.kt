@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package ally.sync

import android.content.Context
import android.view.accessibility.AccessibilityManager

import androidx.compose.ui.Modifier

import com.cysarex.assistant.R
import com.cysarex.assistant.settings.ally.obvaren.ObvaRen

import animation.ContentScope

import checks.Errors

import composable.ComposableBlocks

import core.VoidResult

import fonts.Weight

import functions.ChatInvokable1
import functions.ChatInvokable4

import host.EntryHost

import kotlin.jvm.functions.Function0

import layout.Arrangements
import layout.Paddings
import layout.RowPolicies
import layout.WeightElement

import lazylist.ItemScope

import material.Dividers
import material.EntryContentLambda
import material.IconViews
import material.Texts

import navigation.BackStackEntry

import node.NodeSetters

import obvaren.ui.ObvaRenSelectedAction as SelectRateAction
import obvaren.ui.ObvaRenViewModel as ObvaRenModel

import resources.UiResources

import runtime.GroupComposer
import runtime.NodeUpdates
import runtime.ObservedState
import runtime.Slots
import runtime.StateHolder

import saveable.SaveableHolder

import transition.EntryTransition

import ui.Alignments
import ui.Modifiers

import util.UiUtils
import runtime.startGroup
import runtime.endGroup
import runtime.changedInt
import runtime.currentLocals
import runtime.shouldExecute

/**
 * The library kind of the merged class ObvaRenLambda (ObvaRenLambda.kt builds the app's kind, the
 * speaking-rate row). Left out: kind 0 is navigation-compose's NavHost entry content (NavHostKt's
 * AnimatedContent content lambda); it composes the entry through material.EntryContentLambda kind 9,
 * a merged class that nobody holds, which reads ComposeNavigator.Destination's internal content, and
 * navigation-compose runs its own copy.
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
        when (kind) {
            0 -> {
                val scope = p1 as ContentScope
                var safeForNum = p2 as BackStackEntry?
                val q = p3 as GroupComposer
                (p4 as Number).toInt()
                // An entry is current when it equals the transition's current value. The lookup
                // below runs only when the entry is not current and the state flag is false.
                val isCurrent = (items as EntryTransition).current.value == selection as BackStackEntry?
                if (!((state as StateHolder).value as Boolean) && !isCurrent) {
                    // Use the last matching entry still present in the list, or none.
                    val navigationEntries = (callback as ObservedState).value as List<*>
                    // The scan runs from the end, so the last equal entry is taken. If none
                    // remains, safeForNum becomes null and no entry content is composed.
                    val iterator = navigationEntries.listIterator(navigationEntries.size)
                    var collection: Any? = null
                    while (iterator.hasPrevious()) {
                        val iter = iterator.previous()
                        if (safeForNum == iter as BackStackEntry?) {
                            collection = iter
                            break
                        }
                    }
                    safeForNum = collection as BackStackEntry?
                }
                // The two branches use different group keys so the composer keeps their slots
                // apart when an entry appears or disappears; the endGroup below closes either one.
                if (safeForNum == null) {
                    q.startGroup(105930796)
                } else {
                    q.startGroup(-1520603531)
                    val maybeRtl = EntryContentLambda(9, safeForNum, scope)
                    val content = ComposableBlocks.remember(-1263531443, maybeRtl, q)
                    EntryHost.content(safeForNum, holder as SaveableHolder, content, q, 384)
                }
                q.endGroup(false)
                return VoidResult.INSTANCE
            }
        }
        return VoidResult.INSTANCE
    }
}
