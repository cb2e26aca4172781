// io.sentry.IScopes (q = configureScope(callback))
package io.sentry

typealias b1_2 = IScopes

fun IScopes.q(callback: ScopeCallback) = configureScope(callback)
