package ally.sync




import composable.ComposableBlock

import core.VoidResult



import app.compose.DisposeAction


import functions.ChatInvokable1



import lazylist.ListScope
import lazylist.items



import observe.ObservedValue



import app.ui.VoiceListItemFactory as RowContentLambda
import app.ui.ItemTypeLambda as RowTypeLambda

import language.LanguageSelectionViewModel as SelectionHandler





/*
 * The app's kinds 5 (a draw block filling over the content while textfield.SelectionState's
 * primaryVisible or secondaryVisible is true) and 7 (the ally rows of a holders.ItemsHolder's items)
 * stand in DispatchLambdaUnbuilt.kt, out of the build: no file builds ally.sync.DispatchLambda with
 * those kinds, and SelectionState and ItemsHolder are held by no file and named nowhere else.
 */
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
            6 -> {
                return DisposeAction(14, this.receiver, this.argument)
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
