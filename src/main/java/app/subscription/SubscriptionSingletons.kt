package app.subscription

import subscription.firstSingletonLambda

/**
 * The subscription screens' composable singletons under the name SubscriptionLambda kind 2 reads
 * them by. buttonContent is the outlined button's "Cancel subscription" label, the singleton that
 * subscription/AllyScreens.kt holds as firstSingletonLambda (ComposeContentDispatcher kind 9).
 */
object SubscriptionSingletons {
    val buttonContent get() = firstSingletonLambda
}
