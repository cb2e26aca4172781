package subscription

/**
 * The subscription state while the subscription data is loading; the screen shows its loading
 * flag, as for [SubscriptionFetching].
 */
data object SubscriptionLoading : SubscriptionState()
