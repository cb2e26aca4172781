// androidx.collection.LruCache (Compose ui-text's AsyncTypefaceCache / TypefaceRequestCache result caches)
package collections

typealias LruMap<K, V> = androidx.collection.LruCache<K, V>
