// Stand-in for Firebase Performance's Trace (not served on Maven Central): a named timing kept in
// memory. [d] is its name, [x0]/[y0] its start and end times, [e] its counters, [Y] its subtraces,
// [g] its sessions; the app turns it into a TraceMetric.
package com.google.firebase.perf.metrics

import java.util.concurrent.atomic.AtomicLong

class Trace(@JvmField val d: String) {
    /** A moment: [a] wall-clock time in microseconds, [b] monotonic time in nanoseconds. */
    class Timer(@JvmField val a: Long = System.currentTimeMillis() * 1000L, @JvmField val b: Long = System.nanoTime()) {
        /** Microseconds from this moment to [end] (to now when null). */
        fun c(end: Timer?): Long = ((end?.b ?: System.nanoTime()) - b) / 1000L
    }

    /** A named counter: [a] its name, [b] its value. */
    class Counter(@JvmField val a: String) {
        @JvmField val b = AtomicLong()
    }

    @JvmField val x0 = Timer()
    @JvmField var y0: Timer? = null
    @JvmField val e: MutableMap<String, Counter> = java.util.concurrent.ConcurrentHashMap()
    @JvmField val Y: MutableList<Trace> = java.util.concurrent.CopyOnWriteArrayList()
    @JvmField val g: MutableList<Any?> = ArrayList()
    val attributes: MutableMap<String, String> = java.util.concurrent.ConcurrentHashMap()
}
