/*
 * Names DataStore's state after a failed read, and exposes the stored failure through the short
 * property b.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")
// androidx.datastore.core.ReadException (Kotlin-internal state; b = readException)
package m6

import androidx.datastore.core.ReadException

typealias s0_2 = ReadException<*>

val ReadException<*>.b: Throwable get() = readException
