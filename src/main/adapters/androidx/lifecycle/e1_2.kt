// androidx.lifecycle.ViewModelStoreOwner
package androidx.lifecycle

/**
 * Names the ViewModel store owner; t returns its store.
 */
typealias e1_2 = ViewModelStoreOwner

fun ViewModelStoreOwner.t(): ViewModelStore = viewModelStore
