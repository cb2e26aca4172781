// androidx.room.InvalidationTracker
package ha

/**
 * InvalidationTracker notes which Room tables changed and notifies registered observers.
 */
typealias g_2 = androidx.room.InvalidationTracker
