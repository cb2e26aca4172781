// com.google.android.datatransport.runtime.TransportContext (not a Compose runtime class as the notes said)
package runtime

typealias DeliveryContext = com.google.android.datatransport.runtime.TransportContext
