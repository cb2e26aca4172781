package subscription

/**
 * The subscription state while the user's subscription is being fetched; the screen shows its
 * loading flag.
 */
data object SubscriptionFetching : SubscriptionState()
