package ui.menu

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.di.DispatchLambda

/**
 * The glasses screen's menu item text, built once: "Advanced Settings" (app.di.DispatchLambda id
 * 14), the label of the menu item that opens the advanced settings (ui.chat.ComposeLambda kind 2,
 * SettingsNavigationCallback kind 0). The compiled group key was not kept; the key is its name's
 * hash.
 */
object MenuComposables {
    @JvmField
    val itemText: ComposableLambda = composableLambdaInstance("MenuComposables.itemText".hashCode(), false, DispatchLambda(14))
}
