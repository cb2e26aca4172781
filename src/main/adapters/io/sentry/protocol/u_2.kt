// io.sentry.protocol.SentryException: a = type, b = value, c = module, d = threadId, e = stacktrace, f = mechanism
package io.sentry.protocol

typealias u_2 = SentryException

var SentryException.a: String?
    get() = type
    set(v) { type = v }

var SentryException.b: String?
    get() = value
    set(v) { value = v }

var SentryException.c: String?
    get() = module
    set(v) { module = v }

var SentryException.d: Long?
    get() = threadId
    set(v) { threadId = v }

var SentryException.e: SentryStackTrace?
    get() = stacktrace
    set(v) { stacktrace = v }

var SentryException.f: Mechanism?
    get() = mechanism
    set(v) { mechanism = v }
