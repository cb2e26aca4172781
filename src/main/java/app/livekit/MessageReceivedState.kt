/*
 * Carries a received message and its optional topic as an ErrorState subclass.
 */
package app.livekit

data class MessageReceivedState(
    val topic: String?,
    val message: String,
) : ErrorState() {
    override fun toString(): String {
        return "MessageReceived(topic=$topic, msg=$message)"
    }
}
