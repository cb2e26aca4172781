// play-services-auth-blockstore com.google.android.gms.auth.blockstore.restorecredential.internal.IRestoreCredentialService.Stub.Proxy
package blockstore

/**
 * A plain alias of the generated Binder proxy that forwards calls to the remote service.
 */
typealias BlockstoreServiceProxy = com.google.android.gms.auth.blockstore.restorecredential.internal.IRestoreCredentialService.Stub.Proxy
