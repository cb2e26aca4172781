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



/*
 * The app's kinds 5 and 7 of ally.sync.DispatchLambda, kept out of the build (README): nothing
 * builds them, and they read textfield.SelectionState (primaryVisible/secondaryVisible) and
 * holders.ItemsHolder (items), classes no file holds and whose shape nothing else shows. Kinds 4, 6
 * and the list-rows else branch stand in DispatchLambda.kt; library kinds 0-3 in
 * DispatchLambdaLibraryKinds.kt.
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
            else -> return VoidResult.INSTANCE
        }
    }
}