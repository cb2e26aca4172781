// androidx.media3.datasource.DataSpec: its full constructor is private, so the call goes through DataSpec.Builder
package o7

import androidx.media3.datasource.DataSpec

object i_2 {
    /** DataSpec(uri, uriPositionOffset, httpMethod, httpBody, httpRequestHeaders, position, length, key, flags) */
    operator fun invoke(
        uri: android.net.Uri, uriPositionOffset: Long, httpMethod: Int, httpBody: ByteArray?,
        httpRequestHeaders: Map<*, *>, position: Long, length: Long, key: String?, flags: Int,
    ): DataSpec = DataSpec.Builder().setUri(uri).setUriPositionOffset(uriPositionOffset).setHttpMethod(httpMethod)
        .setHttpBody(httpBody).setHttpRequestHeaders(@Suppress("UNCHECKED_CAST") (httpRequestHeaders as Map<String, String>)).setPosition(position).setLength(length)
        .setKey(key).setFlags(flags).build()
}

/** DataSpec.uri */
val DataSpec.a: android.net.Uri get() = uri

/** DataSpec.key */
val DataSpec.h: String? get() = key
