// dagger dagger.internal.Factory (a generated factory: get() returns the provided value)
package injection

typealias InstanceFactory = dagger.internal.Factory<Any>
