package app.ui

import androidx.compose.runtime.internal.ComposableLambda

/**
 * The voice list's top bar action label under the name TopBarLambda kind 0 reads it by: the Done
 * text (ComposeContentDispatcher kind 0) that app.ui's composable singletons build once as
 * CommonStates.unitDispatch, beside the voice list title (zeroDispatch).
 */
object TopBarComposables {
    @JvmField
    val actionIcon: ComposableLambda = CommonStates.unitDispatch
}
