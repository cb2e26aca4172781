// dagger dagger.internal.Factory (a generated factory: get() returns the provided value)
package inject

typealias ValueProvider = dagger.internal.Factory<Any?>
