// androidx.sqlite.db.SupportSQLiteOpenHelper.Callback
package schema

/**
 * Receives open-helper lifecycle calls such as onCreate, onUpgrade and onOpen.
 */
typealias DatabaseCallback = androidx.sqlite.db.SupportSQLiteOpenHelper.Callback
