// androidx.room.RoomDatabase
package room

/**
 * Same type as Room's database base class; generated subclasses supply the DAOs.
 */
typealias RoomDatabase = androidx.room.RoomDatabase
