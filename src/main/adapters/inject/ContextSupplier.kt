// dagger dagger.internal.Factory (a generated factory providing a Context-derived value)
package inject

typealias ContextSupplier = dagger.internal.Factory<Any>
