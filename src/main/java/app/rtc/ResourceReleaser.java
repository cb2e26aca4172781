/*
 * Releases one of three audio or graphics resources on close, chosen by the kind fixed at
 * construction. Kind 0 is an UpgradeState, kind 1 a JavaAudioDeviceModule, and any other kind an
 * EglBase. The resource must match its kind, or the cast throws ClassCastException.
 */
package app.rtc;

import android.media.AudioTrack;

import java.io.Closeable;

import app.audio.UpgradeState;

import livekit.org.webrtc.EglBase;
import livekit.org.webrtc.audio.JavaAudioDeviceModule;

public final class ResourceReleaser implements Closeable {
    public final int kind;
    public final Object resource;

    public ResourceReleaser(Object obj, int i) {
        this.kind = i;
        this.resource = obj;
    }

    @Override // java.io.Closeable
    public final void close() {
        switch (this.kind) {
            case 0:
                UpgradeState state = (UpgradeState) this.resource;
                // The scope is closed and playback stopped before the track is released.
                state.scope.close();
                state.stop();
                AudioTrack audioTrack = state.audioTrack;
                // With no audioTrack, only the scope close and stop run.
                if (audioTrack != null) {
                    // Holding the track's monitor makes release wait for any other code
                    // synchronized on the same track.
                    synchronized (audioTrack) {
                        audioTrack.release();
                    }
                    return;
                }
                return;
            case 1:
                ((JavaAudioDeviceModule) this.resource).release();
                return;
            default:
                ((EglBase) this.resource).release();
                return;
        }
    }
}
