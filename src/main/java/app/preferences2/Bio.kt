/*
 * A UserPreference value that carries the bio text as one string.
 */
package app.preferences2

import app.model.UserPreference as RoomTransactions

data class Bio(
    val bio: String
) : RoomTransactions()
