// R8-merged static helpers; joined roles: koin-android Scope.androidContext/androidApplication, Sentry SentryFileInputStream.Factory.create
package app.util

import android.app.Application
import android.content.Context
import io.sentry.instrumentation.file.SentryFileInputStream
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope
import java.io.File
import java.io.FileInputStream

object AppHelpers {
    /**
     * Reads the Context that was registered with Koin at startup, and the lookup fails if none was
     * registered.
     */
    @JvmStatic
    fun resolveContext(scope: Scope): Context = scope.androidContext()

    /**
     * Does the same lookup, but the registered context must be an Application.
     */
    @JvmStatic
    fun resolveApplication(scope: Scope): Application = scope.androidApplication()

    /**
     * The parameter order is swapped relative to Sentry's create(delegate, file), and the result
     * may be an instrumented stream that reads through delegate.
     */
    @JvmStatic
    fun traceFileInput(file: File, delegate: FileInputStream): FileInputStream = SentryFileInputStream.Factory.create(delegate, file)
}
