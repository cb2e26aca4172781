/*
 * Immutable value pairing a session id and timestamp with nullable custom keys.
 */
package sessionmeta

data class EventMetadata(

    val sessionId: String,

    val timestamp: Long,

    val additionalCustomKeys: Map<String, Any?>
)
