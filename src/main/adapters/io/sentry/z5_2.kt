// io.sentry.SentryOptions; its ILogger's R8 names: j = log(level, message, args), h = log(level, message, throwable)
package io.sentry

typealias z5_2 = SentryOptions

fun ILogger.j(level: SentryLevel, message: String, vararg args: Any?) = log(level, message, *args)

fun ILogger.h(level: SentryLevel, message: String, throwable: Throwable?) = log(level, message, throwable)
