// Part of the local backend replacement server (stubs/backend): starting it and the calls a test makes to it
// directly (never the app): start() runs the server with an empty store and points the JVM system property
// app.backend at it; grant() gives a user a RevenueCat entitlement; smsOutbox() reads the codes sent;
// appendMessage() writes a message to a conversation as the chat agent in the LiveKit room would.
package backend

object Backend {
    /** The setting the app's clients read: the address of the server that stands in for its backend hosts. */
    const val PROPERTY = "app.backend"

    @Volatile
    private var running: BackendServer? = null

    /** The server of the last start(). */
    val server: BackendServer get() = running ?: error("the backend server is not started")

    /** What the server keeps. */
    val store: BackendStore get() = server.store

    /**
     * Starts this class loader's server, or empties the store of the one already running (the app's clients that
     * androidx.startup configured once per sandbox, as RevenueCat, keep its address), and sets [PROPERTY] to it.
     */
    fun start(): BackendServer = synchronized(this) {
        running?.let { it.store = BackendStore(); System.setProperty(PROPERTY, it.url); return it }
        BackendServer().also {
            running = it
            System.setProperty(PROPERTY, it.url)
        }
    }

    /** Grants RevenueCat's subscriber [appUserId] (the Firebase uid once signed in) the entitlement [entitlement]. */
    fun grant(appUserId: String, entitlement: String = "pro", product: String = "monthly") =
        synchronized(store) { server.subscriber(appUserId).entitlements[entitlement] = product }

    /** The SMS messages the server has sent, oldest first. */
    fun smsOutbox(): List<BackendStore.Sms> = synchronized(store) { store.smsOutbox.toList() }

    /**
     * Appends a message of [role] ("user" or "assistant") to [uid]'s conversation [conversationId], made (a voice
     * conversation titled [title]) when it does not exist; returns the conversation id.
     */
    @Suppress("UNCHECKED_CAST")
    fun appendMessage(uid: String, conversationId: String?, role: String, content: String, title: String = ""): String =
        synchronized(store) {
            val conversation = server.conversation(uid, conversationId, "voice", null, title)
            (conversation["messages"] as MutableList<Any?>) +=
                mapOf("content" to content, "metadata" to emptyMap<String, Any>(), "role" to role, "timestamp" to conversation["updated_at"])
            conversation["conversation_id"] as String
        }
}
