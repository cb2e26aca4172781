// com.squareup.moshi.Moshi.Builder (kind 3 of the R8-merged class r1_2; add is the real member)
package app.background

import com.squareup.moshi.Moshi

typealias SocketEventBuilder = Moshi.Builder

fun SocketEventBuilder(kind: Int): Moshi.Builder = r1_2(kind)
