/*
 * Room row for one home button, keyed by btnId; colours are stored as plain Ints and the operation
 * as a String.
 */
package app.home

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The fields must match the home_button_table columns that HomeDatabaseCallback creates and
 * validates.
 */
@Entity(tableName = "home_button_table")
data class HomeButtonEntity(@PrimaryKey val btnId: String,
                            val text: String,
                            val index: Int,
                            val visible: Boolean,
                            val containerColorInt: Int,
                            val contentColorInt: Int,
                            val operation: String,
                            val agent: String,
                            val prompt: String)
