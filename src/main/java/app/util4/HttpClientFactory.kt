/*
 * Builds a Retrofit instance for a base URL on an OkHttp client. The client may first redirect
 * each request to a local backend, then logs headers. It allows 60 s to connect and 300 s each to
 * read and write. The JSON converter is set up before the lock. Client and Retrofit building run
 * under a lock on Idle's class object, so concurrent callers build one at a time.
 */
package app.util4

import logging.HttpLogger
import app.background.r1_2
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import xl.x_2
import java.util.concurrent.TimeUnit

object HttpClientFactory {
    @JvmStatic
    fun createClient(idle: Idle, baseUrl: String): Retrofit {
        val jsonBuilder = r1_2(3)
        jsonBuilder.addLast(cm.d_2(0))
        val json = x_2(jsonBuilder)
        return synchronized(Idle::class.java) {
            val interceptor = HttpLoggingInterceptor(HttpLogger(1)).apply {
                level = HttpLoggingInterceptor.Level.HEADERS
            }

            val httpClient = OkHttpClient.Builder().apply {
                // When the JVM system property app.backend names a server (the local backend in stubs/backend),
                // each call goes there with its fixed host as the first path segment; on a device it is unset.
                addInterceptor { chain ->
                    val local = System.getProperty("app.backend")?.toHttpUrl() ?: return@addInterceptor chain.proceed(chain.request())
                    val url = chain.request().url
                    val target = local.newBuilder().addPathSegment(url.host)
                        .addEncodedPathSegments(url.encodedPath.substring(1)).encodedQuery(url.encodedQuery).build()
                    chain.proceed(chain.request().newBuilder().url(target).build())
                }
                // This is added after the rewrite, so the logged headers show the redirected URL.
                addInterceptor(interceptor)
                connectTimeout(60L, TimeUnit.SECONDS)
                readTimeout(300L, TimeUnit.SECONDS)
                writeTimeout(300L, TimeUnit.SECONDS)
            }.build()

            Retrofit.Builder().apply {
                baseUrl(baseUrl)
                client(httpClient)
                addConverterFactory(rt.a_2(json))
            }.build()
        }
    }
}
