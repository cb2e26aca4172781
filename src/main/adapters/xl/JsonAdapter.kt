// com.squareup.moshi.JsonAdapter under its R8 member name: a(String) = fromJson(String)
package xl

import com.squareup.moshi.JsonAdapter

fun <T> JsonAdapter<T>.a(json: String): T? = fromJson(json)
