package app.preferences2

import model.RoomTransactions

/**
 * One-string payload as a RoomTransactions subtype; equality compares only chatMode.
 */
data class DefaultChatMode(
    val chatMode: String
) : RoomTransactions()
