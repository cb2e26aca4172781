// androidx.savedstate.SavedStateRegistry.SavedStateProvider
package savedstate

/**
 * Supplies the state to save when the registry asks for it.
 */
typealias StateProvider = androidx.savedstate.SavedStateRegistry.SavedStateProvider
