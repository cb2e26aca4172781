// play-services-auth-blockstore com.google.android.gms.auth.blockstore.restorecredential.ClearRestoreCredentialRequest
package requests

/**
 * Short name for the request that clears stored restore credentials through Blockstore.
 */
typealias BlockstoreRequest = com.google.android.gms.auth.blockstore.restorecredential.ClearRestoreCredentialRequest
