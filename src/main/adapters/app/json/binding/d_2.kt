// com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory (kind 0 of an R8-merged class; added to Moshi.Builder)
package app.json.binding

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

fun d_2(kind: Int): JsonAdapter.Factory {
    require(kind == 0) { "d_2 kind $kind is not the KotlinJsonAdapterFactory role" }
    return KotlinJsonAdapterFactory()
}
