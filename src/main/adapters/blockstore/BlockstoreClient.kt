// play-services-auth-blockstore com.google.android.gms.auth.blockstore.restorecredential.internal.RestoreCredentialClientImpl (the GmsClient a RemoteCall gets)
package blockstore

typealias BlockstoreClient = com.google.android.gms.auth.blockstore.restorecredential.internal.RestoreCredentialClientImpl
