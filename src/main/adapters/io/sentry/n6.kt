// io.sentry.SpanFinishedCallback (execute(Span))
package io.sentry

typealias n6 = SpanFinishedCallback
