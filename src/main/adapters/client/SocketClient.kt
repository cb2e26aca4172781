// com.squareup.moshi.Moshi (the constructor Moshi(builder) is package-private: builder.build() makes it)
package client

import com.squareup.moshi.Moshi

fun SocketClient(builder: Moshi.Builder): Moshi = builder.build()
