// com.squareup.moshi.Moshi (x_2(builder) = builder.build(), a = adapter(Class))
package xl

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

/**
 * Short names for the Moshi calls: build a Moshi from its builder once, then ask it for per-class
 * adapters.
 */
fun x_2(builder: Moshi.Builder): Moshi = builder.build()

fun <T> Moshi.a(type: Class<T>): JsonAdapter<T> = adapter(type)
