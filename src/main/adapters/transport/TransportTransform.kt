// com.google.android.datatransport.Transformer
package transport

/**
 * Datatransport's Transformer with both type arguments widened to Any?, accepting any payload.
 */
typealias TransportTransform = com.google.android.datatransport.Transformer<Any?, Any?>
