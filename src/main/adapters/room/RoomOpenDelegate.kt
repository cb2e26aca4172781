// androidx.room.RoomOpenDelegate
package room

/**
 * Room's delegate for table creation, schema validation and open callbacks.
 */
typealias RoomOpenDelegate = androidx.room.RoomOpenDelegate
