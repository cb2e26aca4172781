/*
 * Caches each KClass's Java class name in a shared concurrent map and fills the entry on first
 * lookup.
 */
package typecache

import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass

val names = ConcurrentHashMap<KClass<*>, String>()

fun KClass<*>.getCachedName(): String {
    var name = names[this]
    if (name == null) {
        name = this.java.name
        names[this] = name
    }
    return name
}
