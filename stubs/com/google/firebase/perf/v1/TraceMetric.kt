// Stand-in for Firebase Performance's TraceMetric message (not served on Maven Central): name,
// start, duration, counters, subtraces, attributes and sessions of a trace, built with
// newBuilder(): p(name), n(start µs), o(duration µs), m(count, name), l(subtrace), b() builds.
package com.google.firebase.perf.v1

import org.json.JSONArray
import org.json.JSONObject

class TraceMetric internal constructor() {
    var name: String = ""
        internal set
    var clientStartTimeUs: Long = 0L
        internal set
    var durationUs: Long = 0L
        internal set
    val counters: MutableMap<String, Long> = LinkedHashMap()
    val subtraces: MutableList<TraceMetric> = ArrayList()
    private val customAttributes: MutableMap<String, String> = LinkedHashMap()
    val perfSessions: MutableList<Any?> = ArrayList()

    fun getMutableCustomAttributesMap(): MutableMap<String, String> = customAttributes

    fun addAllPerfSessions(sessions: Iterable<Any?>) {
        perfSessions.addAll(sessions)
    }

    internal fun toJson(): JSONObject = JSONObject().apply {
        put("name", name)
        put("clientStartTimeUs", clientStartTimeUs)
        put("durationUs", durationUs)
        put("counters", JSONObject(counters as Map<*, *>))
        put("subtraces", JSONArray().apply { subtraces.forEach { put(it.toJson()) } })
        put("customAttributes", JSONObject(customAttributes as Map<*, *>))
        put("perfSessions", JSONArray().apply { perfSessions.forEach { put(it.toString()) } })
    }

    class Builder internal constructor() {
        /** The message being built. */
        @JvmField val b = TraceMetric()

        /** Kept for the callers' copy-before-write step; the message is never shared before b(). */
        fun d() {}

        fun p(name: String): Builder = apply { b.name = name }
        fun n(clientStartTimeUs: Long): Builder = apply { b.clientStartTimeUs = clientStartTimeUs }
        fun o(durationUs: Long): Builder = apply { b.durationUs = durationUs }
        fun m(count: Long, name: String): Builder = apply { b.counters[name] = count }
        fun l(subtrace: TraceMetric): Builder = apply { b.subtraces.add(subtrace) }

        /** Builds the message. */
        fun b(): TraceMetric = b
    }

    companion object {
        @JvmStatic
        fun newBuilder(): Builder = Builder()
    }
}
