// io.sentry.cache.CacheUtils (package-private; b = ensureCacheDir)
package io.sentry.cache

import io.sentry.SentryOptions
import java.io.File

/**
 * Gives callers a static route to CacheUtils.ensureCacheDir, whose result may be null.
 */
object a_2 {
    @JvmStatic fun b(options: SentryOptions, cacheDirName: String): File? = CacheUtils.ensureCacheDir(options, cacheDirName)
}
