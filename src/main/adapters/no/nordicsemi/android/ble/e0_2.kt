// no.nordicsemi.android.ble.TimeoutableRequest under its R8 name (TaskRunnableLibraryKinds kind 17): b is its enqueue,
// which the queue (b0_2) and the disconnect request (BleManagerMembers.kt) are started with.
package no.nordicsemi.android.ble

fun TimeoutableRequest.b() = enqueue()
