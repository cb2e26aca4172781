package io.sentry.android.core.internal.debugmeta

/**
 * An R8-merged class of the app that plays several roles, each keeping its state in the generic
 * fields [b] and [c]. Only the roles the glasses files (app.bluetooth) use are written here:
 * - the glasses manager: [c] holds the controller that DeviceSession and every feature router
 *   (ResponseRouter) talk through;
 * - a downloaded camera image (ImageDownloadTask): [b] is its MIME type and [c] its bytes.
 */
class a_2(@JvmField val b: Any?, @JvmField val c: Any?)
