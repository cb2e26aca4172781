// com.google.firebase.inject.Deferred.DeferredHandler (firebase-components), not a Compose runtime class as the notes said
package deferred

typealias DeferredHandler = com.google.firebase.inject.Deferred.DeferredHandler<Any?>
