package app.cache2;

import app.util.CacheConfig;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * This is a public subclass of LinkedHashMap that is used for the LRU cache implementation.
 * The main reason for using a subclass rather than using a LinkedHashMap instance directly is that
 * the subclass allows to override the removeEldestEntry method.
 * The LinkedHashMap constructor arguments specify the initial capacity of the map, the load factor,
 * and put it in access order mode.
 * If the number of entries in the map is greater than the initialized maximum cache size, the eldest
 * entry should be removed and thus return true.
 */
public final class LruCache<K, V> extends LinkedHashMap<K, V> {

    public final CacheConfig cacheConfig;

    public LruCache(int capacity, CacheConfig cacheConfig) {
        // The third argument true orders entries by access, so get() also counts as use and
        // eviction drops the least recently used entry.
        super(capacity, 0.75f, true);
        this.cacheConfig = cacheConfig;
    }

    @Override
    public final boolean removeEldestEntry(Map.Entry<K, V> eldest) {
        // Checked after every insert; with maxSize 100, the 101st put evicts exactly one eldest
        // entry.
        return size() > cacheConfig.maxSize;
    }

}
