// javax.inject.Provider (the providers a dagger-generated factory's get() reads)
package providers

typealias ValueProvider = javax.inject.Provider<Any?>
