// androidx.room.RoomOpenDelegate (R8 merged it with its one interface RoomOpenDelegateMarker)
package ha

typealias y_2 = androidx.room.RoomOpenDelegate
