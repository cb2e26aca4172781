// com.squareup.moshi.Moshi.Builder (kind 3 of an R8-merged class; a = add(JsonAdapter.Factory))
package app.background

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

/**
 * Names Moshi's builder. A kind-checked factory makes new builders, and a adds an adapter factory
 * and returns the builder.
 */
typealias r1_2 = Moshi.Builder

fun r1_2(kind: Int): Moshi.Builder {
    // Any kind other than 3 throws IllegalArgumentException.
    require(kind == 3) { "r1_2 kind $kind is not the Moshi.Builder role" }
    return Moshi.Builder()
}

fun Moshi.Builder.a(factory: JsonAdapter.Factory): Moshi.Builder = add(factory)
