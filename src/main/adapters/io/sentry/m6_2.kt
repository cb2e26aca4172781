// io.sentry.SpanContext (Z = origin; a = traceId, b = spanId: see i1_2.kt); m6_2(traceId, spanId, operation, parentSpanId)
// is the 5-argument constructor with no sampling decision, as PropagationContext.toSpanContext() builds it
package io.sentry

import io.sentry.protocol.SentryId

typealias m6_2 = SpanContext

fun m6_2(traceId: SentryId, spanId: SpanId, operation: String, parentSpanId: SpanId?): SpanContext =
    SpanContext(traceId, spanId, operation, parentSpanId, null)

var SpanContext.Z: String?
    get() = origin
    set(value) { origin = value }
