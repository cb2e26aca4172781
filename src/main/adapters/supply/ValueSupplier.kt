// transport-runtime's repackaged dagger: com.google.android.datatransport.runtime.dagger.internal.Factory
package supply

typealias ValueSupplier = com.google.android.datatransport.runtime.dagger.internal.Factory<Any?>
