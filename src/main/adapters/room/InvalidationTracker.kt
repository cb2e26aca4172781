// androidx.room.InvalidationTracker
package room

/**
 * Observes table changes and notifies registered observers; the same type as Room's.
 */
typealias InvalidationTracker = androidx.room.InvalidationTracker
