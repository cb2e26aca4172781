/*
 * A UserPreference value that carries the personality text as one string.
 */
package app.preferences2

import app.model.UserPreference as RoomTransactions

data class Personality(
    val personality: String
) : RoomTransactions()
