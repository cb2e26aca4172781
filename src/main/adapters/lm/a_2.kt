// dagger.internal.DoubleCheck (a = provider)
package lm

import javax.inject.Provider

object a_2 {
    /**
     * Wraps delegate so that its first result is cached and returned on later calls.
     */
    @JvmStatic fun <T> a(delegate: Provider<T>): Provider<T> = dagger.internal.DoubleCheck.provider<Provider<T>, T>(delegate)
}
