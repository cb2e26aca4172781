// androidx.media3.datasource.cache.CacheDataSource.Factory members (h = createDataSource)
package p7

import androidx.media3.datasource.cache.CacheDataSource

/** CacheDataSource.Factory.createDataSource(): the cache data source a CacheWriter writes through */
fun CacheDataSource.Factory.h(): CacheDataSource = createDataSource()
