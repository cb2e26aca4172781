// io.sentry.okhttp.SentryOkHttpEventListener$proxySelectEnd$1$1 (package-private lambda: Proxy -> toString); c = its INSTANCE
package io.sentry.okhttp

object d_2 {
    /**
     * Reads the lambda class's static INSTANCE reflectively when d_2 initializes. A missing class
     * or field makes that initialization fail.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val c: (Any?) -> CharSequence =
        Class.forName("io.sentry.okhttp.SentryOkHttpEventListener\$proxySelectEnd\$1\$1")
            .getDeclaredField("INSTANCE").apply { isAccessible = true }.get(null) as (Any?) -> CharSequence
}
