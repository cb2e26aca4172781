// io.sentry.IScope (E0 = propagationContext)
package io.sentry

typealias t3_2 = IScope

val IScope.E0: PropagationContext get() = propagationContext
