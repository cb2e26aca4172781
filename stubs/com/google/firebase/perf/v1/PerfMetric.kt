// Stand-in for Firebase Performance's PerfMetric message (not served on Maven Central): one trace,
// gauge or network metric to report; toByteArray() gives its JSON encoding (UTF-8).
package com.google.firebase.perf.v1

import org.json.JSONObject

class PerfMetric internal constructor() {
    var traceMetric: TraceMetric? = null
        private set
    var gaugeMetric: GaugeMetric? = null
        private set
    var networkRequestMetric: NetworkRequestMetric? = null
        private set

    fun setTraceMetric(metric: TraceMetric) {
        traceMetric = metric
    }

    fun setGaugeMetric(metric: GaugeMetric) {
        gaugeMetric = metric
    }

    fun setNetworkRequestMetric(metric: NetworkRequestMetric) {
        networkRequestMetric = metric
    }

    fun toByteArray(): ByteArray {
        val json = JSONObject()
        traceMetric?.let { json.put("traceMetric", it.toJson()) }
        gaugeMetric?.let { json.put("gaugeMetric", it.toJson()) }
        networkRequestMetric?.let { json.put("networkRequestMetric", it.toJson()) }
        return json.toString().toByteArray(Charsets.UTF_8)
    }

    class Builder internal constructor() {
        /** The message being built. */
        @JvmField val b = PerfMetric()

        /** Kept for the callers' copy-before-write step; the message is never shared. */
        fun d() {}
    }

    companion object {
        @JvmStatic
        fun newBuilder(): Builder = Builder()
    }
}
