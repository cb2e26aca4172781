// com.google.android.datatransport.runtime.TransportContext
package transportmodel

/**
 * Datatransport's TransportContext, aliased as DeliveryContext for code in this package.
 */
typealias DeliveryContext = com.google.android.datatransport.runtime.TransportContext
