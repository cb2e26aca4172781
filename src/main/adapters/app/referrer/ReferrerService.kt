// com.google.android.finsky.externalreferrer.IGetInstallReferrerService
package app.referrer

/**
 * Alias for the AIDL interface of the install referrer service.
 */
typealias ReferrerService = com.google.android.finsky.externalreferrer.IGetInstallReferrerService
