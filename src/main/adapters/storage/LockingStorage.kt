// kotlin-reflect kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager
package storage

/**
 * kotlin-reflect's lock-guarded storage manager, which builds memoized functions.
 */
typealias LockingStorage = kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager
