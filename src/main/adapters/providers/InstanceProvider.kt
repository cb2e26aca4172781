// javax.inject.Provider (the context provider a dagger-generated package-name factory's get() reads)
package providers

typealias InstanceProvider = javax.inject.Provider<Any?>
