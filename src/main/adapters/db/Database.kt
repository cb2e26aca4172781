// androidx.sqlite.db.SupportSQLiteDatabase
package db

/**
 * Alias for SupportSQLiteDatabase; every member is the library's own.
 */
typealias Database = androidx.sqlite.db.SupportSQLiteDatabase
