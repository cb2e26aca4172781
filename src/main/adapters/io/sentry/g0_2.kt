// io.sentry.Hint: b(name) = get(name)
package io.sentry

typealias g0_2 = Hint

fun Hint.b(name: String): Any? = get(name)
