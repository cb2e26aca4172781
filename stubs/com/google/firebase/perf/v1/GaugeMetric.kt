// Stand-in for Firebase Performance's GaugeMetric message (not served on Maven Central): resource
// readings (memory, CPU) of one session.
package com.google.firebase.perf.v1

import org.json.JSONObject

class GaugeMetric(val sessionId: String, val readings: Map<String, Long>) {
    internal fun toJson(): JSONObject = JSONObject().put("sessionId", sessionId).put("readings", JSONObject(readings as Map<*, *>))
}
