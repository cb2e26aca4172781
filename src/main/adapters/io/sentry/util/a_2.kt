// io.sentry.util.AutoClosableReentrantLock: a = acquire
package io.sentry.util

import io.sentry.ISentryLifecycleToken

typealias a_2 = AutoClosableReentrantLock

/**
 * Locks the reentrant lock; closing the returned token, for example with use, unlocks it.
 */
fun AutoClosableReentrantLock.a(): ISentryLifecycleToken = acquire()
