// androidx.room.RoomDatabase
package ha

/**
 * Room's database base class, which holds connections, transactions and the invalidation tracker.
 */
typealias u_2 = androidx.room.RoomDatabase
