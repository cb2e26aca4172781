package app.util;

/**
 * Settings of an LruCache: maxSize is the number of entries kept; a put beyond it evicts the
 * least recently used one.
 */
public final class CacheConfig {
    public final int maxSize;

    public CacheConfig(int maxSize) {
        this.maxSize = maxSize;
    }
}
