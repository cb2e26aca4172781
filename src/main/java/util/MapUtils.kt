package util

import java.io.Serializable

/** Puts [value] under [key] only when it is not null; a null value leaves the map unchanged. */
fun MutableMap<String, Serializable>.putIfPresent(key: String, value: Serializable?) {
    if (value != null) {
        put(key, value)
    }
}
