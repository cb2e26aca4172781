// androidx.media3.datasource.cache.SimpleCache
package p7

typealias s_2 = androidx.media3.datasource.cache.SimpleCache

/** getCachedBytes(key, position, length) */
fun s_2.g(position: Long, length: Long, key: String): Long = getCachedBytes(key, position, length)

/** isCached(key, position, length) with position 0, as the inlined call passed it */
fun s_2.i(length: Long, key: String): Boolean = isCached(key, 0L, length)
