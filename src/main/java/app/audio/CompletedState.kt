/*
 * Completed playback state holding a uri; two instances are equal when their uris are equal, and a
 * null uri hashes to 0.
 */
package app.audio

import android.net.Uri

class CompletedState(val uri: Uri?) : AudioState {

    override fun equals(other: Any?) = when {
        this === other -> true
        other !is CompletedState -> false
        else -> uri == other.uri
    }

    override fun hashCode(): Int = uri?.hashCode() ?: 0

    override fun toString(): String {
        return "Completed(uri=$uri)"
    }

}
