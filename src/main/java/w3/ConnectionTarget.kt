package w3

/**
 * What ScreenEffectHandler.handleConnectionState tells, in the caller's scope, that the connection
 * came up (a Success(true) result). Nothing else of it is called.
 */
fun interface ConnectionTarget {
    suspend fun onConnected()
}
