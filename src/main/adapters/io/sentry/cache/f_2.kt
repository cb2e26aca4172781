// io.sentry.cache.PersistingScopeObserver (callers' a = options and d = store(value, file) are private: not reachable)
package io.sentry.cache

typealias f_2 = PersistingScopeObserver
