package app.preferences2

import model.RoomTransactions

/**
 * One-string payload as a RoomTransactions subtype; equality compares only personality.
 */
data class Personality(
    val personality: String
) : RoomTransactions()
