// Stand-in for Firebase Performance's AppStartTrace (not served on Maven Central): the app-start
// timing; [Z] and [w0] are its recorded moments, [b] keeps the trace metrics it is given.
package com.google.firebase.perf.metrics

import com.google.firebase.perf.v1.TraceMetric

class AppStartTrace {
    /** Trace metrics reported for the app start, with the process state they were taken in. */
    class MetricLog {
        private val entries = ArrayList<Pair<TraceMetric, Any?>>()

        fun c(metric: TraceMetric, processState: Any?) {
            synchronized(entries) { entries.add(metric to processState) }
        }

        fun metrics(): List<Pair<TraceMetric, Any?>> = synchronized(entries) { ArrayList(entries) }
    }

    @JvmField val b = MetricLog()
    @JvmField var Z: Any? = null
    @JvmField var w0: Any? = null

    /** Draw passes counted by the app-start draw listener (app.tasks.DrawCounter). */
    @JvmField var G0: Int = 0
}
