// androidx.lifecycle.SavedStateViewModelFactory (NavBackStackEntryImpl.defaultFactory)
package androidx.lifecycle

/**
 * Second name for the saved-state-aware ViewModel factory class.
 */
typealias w0_2 = SavedStateViewModelFactory
