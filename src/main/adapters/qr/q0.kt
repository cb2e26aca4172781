// kotlinx.coroutines.flow.SharingCommand
package qr

/**
 * SharingCommand values are START, STOP and STOP_AND_RESET_REPLAY_CACHE, from sharing strategies.
 */
typealias q0 = kotlinx.coroutines.flow.SharingCommand
