package app.tracking

/**
 * The analytics tracker the screens and view models are given (MixpanelTracker implements it).
 */
interface ReminderRepository {
    /** Sends eventName with one property: key set to value. */
    fun trackEvent(value: Any, eventName: String, key: String)

    /** Sends the "End conversation" event. */
    fun endConversation()
}
