package app.solos

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.di.DispatchLambda

/**
 * The glasses top bar's menu button icon, built once: the "Menu" more-options icon
 * (app.di.DispatchLambda id 13) that TopBarLambda kind 1 shows while the glasses are connected.
 * The compiled group key was not kept; the key is its name's hash.
 */
object SolosComposables {
    @JvmField
    val menuButtonContent: ComposableLambda = composableLambdaInstance("SolosComposables.menuButtonContent".hashCode(), false, DispatchLambda(13))
}
