// androidx.collection.MutableScatterMap (Compose ui-text's AsyncTypefaceCache permanent cache)
package collections

typealias HashMapStorage<K, V> = androidx.collection.MutableScatterMap<K, V>
