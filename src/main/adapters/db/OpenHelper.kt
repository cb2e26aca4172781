// androidx.sqlite.db.SupportSQLiteOpenHelper
package db

/**
 * Alias for SupportSQLiteOpenHelper; every member is the library's own.
 */
typealias OpenHelper = androidx.sqlite.db.SupportSQLiteOpenHelper
