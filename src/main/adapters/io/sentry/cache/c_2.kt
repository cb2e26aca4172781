// io.sentry.cache.EnvelopeCache (its base CacheStrategy is package-private; a = protected options: not reachable)
package io.sentry.cache

typealias c_2 = EnvelopeCache
