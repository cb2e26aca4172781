// androidx.sqlite.SQLiteConnection
package sql

/**
 * A single SQLite connection from the androidx.sqlite driver API.
 */
typealias Connection = androidx.sqlite.SQLiteConnection
