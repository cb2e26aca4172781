package io.sentry.android.core.internal.debugmeta

/**
 * An R8-merged class of the app that plays several roles, each keeping its state in the generic
 * fields [b] and [c]. Only the roles the glasses files (app.bluetooth) use are written here:
 * - the glasses manager: [c] holds the controller that DeviceSession and every feature router
 *   (ResponseRouter) talk through;
 * - a downloaded camera image (ImageDownloadTask): [b] is its MIME type and [c] its bytes;
 * - the ally audio preview's player (m0_2 kind 10, MultiCaseCoroutine kind 2): [b] is the playing
 *   MediaPlayer, set once playback has started, and [c] the temp file the clip was written to; both
 *   are set after construction, hence var.
 */
class a_2(@JvmField var b: Any?, @JvmField var c: Any?) {
    /**
     * The audio preview player's stop: releases the clip playing in [b], if any, and clears it. The
     * preview (m0_2 kind 10) calls it before a new clip is written, and the ally editor's
     * onCleared before [p].
     */
    fun M() {
        val player = b as? android.media.MediaPlayer ?: return
        b = null
        player.release()
    }

    /**
     * The audio preview player's clean-up: deletes the temp file in [c] the clip was written to, if
     * any, and clears it; after a failed preview and when the ally editor is cleared.
     */
    fun p() {
        val file = c as? java.io.File ?: return
        c = null
        file.delete()
    }
}
