package subscription

/**
 * What the subscription screen shows for the user's current subscription: LoadError when the
 * fetch failed, and the fetch states the screen tells apart by type. Open to Java subclasses such
 * as LoadError, so it is abstract rather than sealed.
 */
abstract class SubscriptionState
