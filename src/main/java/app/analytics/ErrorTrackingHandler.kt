/*
 * Serves as a Thread.UncaughtExceptionHandler while implementing another interface over the config
 * passed in.
 */
package app.analytics

class ErrorTrackingHandler(private val config: el.b_2) :
    dl.i_2,
    Thread.UncaughtExceptionHandler {

    override fun a(postHog: dl.b_2) {
        config.o
    }

    override fun uncaughtException(thread: Thread, throwable: Throwable) {

    }
}
