package logging

import okhttp3.logging.HttpLoggingInterceptor
import timber.log.Timber

/**
 * The logger that HttpClientFactory hands to OkHttp's logging interceptor: each request and
 * response line the interceptor prints goes to Timber. [kind] is the role number the client
 * passes (1); no other role is used.
 */
class HttpLogger(private val kind: Int) : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        Timber.d(message)
    }
}
