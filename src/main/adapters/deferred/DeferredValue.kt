// com.google.firebase.inject.Provider (firebase-components), not a Compose runtime class as the notes said
package deferred

typealias DeferredValue = com.google.firebase.inject.Provider<Any?>
