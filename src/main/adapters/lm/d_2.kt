// dagger.internal.SingleCheck (a = provider)
package lm

import javax.inject.Provider

object d_2 {
    /**
     * Caches delegate's first result without locking, so concurrent first calls may each call
     * delegate.
     */
    @JvmStatic fun <T> a(delegate: Provider<T>): Provider<T> = dagger.internal.SingleCheck.provider<Provider<T>, T>(delegate)
}
