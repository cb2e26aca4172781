// com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory (kind 0 of the R8-merged class d_2)
package app.json.binding

import com.squareup.moshi.JsonAdapter

fun JsonTypeAdapter(kind: Int): JsonAdapter.Factory = d_2(kind)
