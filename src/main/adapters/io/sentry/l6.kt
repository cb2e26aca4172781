// io.sentry.Span: g = isFinished, b = finishDate
package io.sentry

typealias l6 = Span

val Span.g: Boolean get() = isFinished

val Span.b: SentryDate? get() = finishDate
