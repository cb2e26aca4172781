// io.sentry.ISpan: y = getStartDate, u = getSpanContext, n(value, key) = setData(key, value); SentryDate.a = compareTo, SpanContext.b = spanId
package io.sentry

typealias i1_2 = ISpan

fun ISpan.y(): SentryDate = startDate

fun ISpan.u(): SpanContext = spanContext

fun ISpan.n(value: Any?, key: String) = setData(key, value)

fun SentryDate.a(other: SentryDate): Int = compareTo(other)

val SpanContext.b: SpanId get() = spanId
