// androidx.media3.datasource.cache.CacheWriter (a = cache())
package p7

import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.CacheWriter

/**
 * Builds a CacheWriter through the invoke operator, so Kotlin callers write h_2(source, spec,
 * listener); no temporary buffer is passed, and the listener may be null.
 */
object h_2 {
    /** CacheWriter(dataSource, dataSpec, temporaryBuffer = null, progressListener) */
    operator fun invoke(dataSource: CacheDataSource, dataSpec: DataSpec, progressListener: CacheWriter.ProgressListener?): CacheWriter =
        CacheWriter(dataSource, dataSpec, null, progressListener)
}

/** CacheWriter.cache() */
fun CacheWriter.a() = cache()
