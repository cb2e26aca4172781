package com.google.android.gms.common.internal

/**
 * The glasses SDK's synchronized item set (R8 placed it under this package): listeners, jobs or
 * seen addresses are kept in [b] in insertion order, and every access holds the lock [c].
 * [b] (the function) hands each item to the given callback, the way listeners are notified.
 */
class t_2 {
    @JvmField
    val b: MutableSet<Any?> = LinkedHashSet()

    @JvmField
    val c: Any = Any()

    /** Adds the item; an item already held is kept once. */
    fun a(item: Any?) {
        synchronized(c) { b.add(item) }
    }

    /**
     * Calls [action] with each item. The items are copied under the lock and the calls run outside
     * it, so a callback may add or remove items without deadlock.
     */
    fun b(action: (Any?) -> Any?) {
        val items = synchronized(c) { b.toList() }
        items.forEach { action(it) }
    }

    /** Whether the item is held already. */
    fun d(item: Any?): Boolean = synchronized(c) { b.contains(item) }

    /** Registers a listener: adds it like [a]. */
    fun e(item: Any?) {
        synchronized(c) { b.add(item) }
    }
}
