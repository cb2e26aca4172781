// io.sentry.exception.ExceptionMechanismException: a = exceptionMechanism, b = throwable, c = thread, d = isSnapshot
package io.sentry.exception

import io.sentry.protocol.Mechanism

val ExceptionMechanismException.a: Mechanism get() = exceptionMechanism

val ExceptionMechanismException.b: Throwable get() = throwable

val ExceptionMechanismException.c: Thread get() = thread

val ExceptionMechanismException.d: Boolean get() = isSnapshot
