// Stand-in for Firebase Performance's NetworkRequestMetric message (not served on Maven Central):
// one HTTP request's URL, method, response code and timing.
package com.google.firebase.perf.v1

import org.json.JSONObject

class NetworkRequestMetric(val url: String, val method: String, val responseCode: Int, val durationUs: Long) {
    internal fun toJson(): JSONObject =
        JSONObject().put("url", url).put("method", method).put("responseCode", responseCode).put("durationUs", durationUs)
}
