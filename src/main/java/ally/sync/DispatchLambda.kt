package ally.sync




import composable.ComposableBlock

import core.VoidResult


import drawing.DrawHelpers

import app.compose.DisposeAction


import functions.ChatInvokable1

import graphics.PaintSource

import holders.ItemsHolder

import lazylist.ListScope
import lazylist.items


import node.ContentDrawer

import observe.ObservedValue

import ally.ui2.AllyViewModel as RowHandler

import app.camera3.ChatItemLambda as ItemContentLambda

import app.ui.VoiceListItemFactory as RowContentLambda
import app.ui.ItemTypeLambda as RowTypeLambda

import language.LanguageSelectionViewModel as SelectionHandler


import textfield.SelectionState



/**
 * Each kind casts receiver, argument and p1 to its own set of types, so a kind must always be
 * built with the matching receiver and argument, or a cast throws ClassCastException.
 * Library kinds 0-3 (NavController lifecycle binding, font resolver, typeface cache, secure text
 * field setting observer) stand in DispatchLambdaLibraryKinds.kt, left out (README).
 */
class DispatchLambda(
    val kind: Int,
    val receiver: Any?,
    val argument: Any?,
) : ChatInvokable1 {

    /**
     * Invoke the given function with the given argument.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            4 -> {
                val b = this.receiver as ObservedValue
                val listener = this.argument as ChatInvokable1
                val x = p1 as ObservedValue
                // The listener fires only when the new value is not equal to the captured one; an
                // equal value is ignored.
                if (b != x) {
                    listener.invoke(x)
                }
                return VoidResult.INSTANCE
            }
            5 -> {
                val event = this.receiver as SelectionState
                val supportFragmentManager = this.argument as PaintSource
                val b = p1 as ContentDrawer
                // Content is drawn first so the fill lands on top of it. The fill is drawn when
                // either the primary or the secondary flag is true.
                b.drawContent()
                if (event.primaryVisible.value as Boolean || event.secondaryVisible.value as Boolean) {
                    DrawHelpers.fillRect(b, supportFragmentManager, 0L, 0L, 0.0f, null, 126)
                }
                return VoidResult.INSTANCE
            }
            6 -> {
                return DisposeAction(14, this.receiver, this.argument)
            }
            7 -> {
                val esc = this.receiver as ItemsHolder
                val restore = this.argument as RowHandler
                val sdv = p1 as ListScope
                val backAnim = esc.items as List<*>
                // The count is read from the list now, and the type and content lambdas capture
                // the same list, so an index names the same element in all three.
                val nonStarterCount = backAnim.size
                val topPad = RowTypeLambda(5, backAnim)
                val handle = ItemContentLambda(backAnim, 1, restore)
                val body = ComposableBlock(handle, true, 802480018)
                sdv.items(nonStarterCount, null, topPad, body)
                return VoidResult.INSTANCE
            }
            else -> {
                val errorsMap = this.receiver as List<*>
                val always = this.argument as SelectionHandler
                val voiceChatLog = p1 as ListScope
                // The count and both lambdas share one list, so the indices passed to the lambdas
                // always stay within its size.
                val nonStarterCount = errorsMap.size
                val topPad = RowTypeLambda(6, errorsMap)
                val resetAndOverscrollKeys = RowContentLambda(errorsMap, always, errorsMap, 3)
                val bottomPad = ComposableBlock(resetAndOverscrollKeys, true, 2039820996)
                voiceChatLog.items(nonStarterCount, null, topPad, bottomPad)
                return VoidResult.INSTANCE
            }
        }
    }
}
