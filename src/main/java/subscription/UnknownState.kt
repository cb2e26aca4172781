package subscription

/**
 * The subscription state before anything is known: SubscriptionViewModel starts its flow here, and
 * the screen leaves its loading flag as it was while the state stays here.
 */
data object UnknownState : SubscriptionState()
