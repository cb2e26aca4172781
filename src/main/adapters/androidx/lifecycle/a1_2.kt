// androidx.lifecycle.ViewModelProvider.Factory (b = create(KClass, CreationExtras))
package androidx.lifecycle

typealias a1_2 = ViewModelProvider.Factory
