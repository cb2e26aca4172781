/*
 * Names DataStore's state before any data has been read; its property b returns the same object it
 * is called on.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")
// androidx.datastore.core.UnInitialized (Kotlin-internal object; b = its INSTANCE)
package m6

import androidx.datastore.core.UnInitialized

typealias c1_2 = UnInitialized

val UnInitialized.b: UnInitialized get() = this
