// com.google.firebase.components.ComponentContainer
package registry

/**
 * Firebase components read their dependencies through this container type, via get.
 */
typealias ComponentLookup = com.google.firebase.components.ComponentContainer
