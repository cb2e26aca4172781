/*
 * A UserPreference value that groups the apiKey, apiSecret and wsUrl strings.
 */
package app.preferences2

import app.model.UserPreference as RoomTransactions

data class DevSettings(
    val apiKey: String,
    val apiSecret: String,
    val wsUrl: String
) : RoomTransactions()
