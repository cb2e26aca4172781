/*
 * Forwards WebRTC playout start and stop callbacks to the held Player, first logging each at
 * VERBOSE when Logger.minLevel and Timber.a() allow it. The log check sits apart from the Player
 * call, so start and stop reach the Player whatever the log level.
 */
package app.rtc;

import app.audio.Player;
import app.logging.LogLevel;
import app.logging.Logger;

import livekit.org.webrtc.audio.JavaAudioDeviceModule;

import timber.log.Timber;

public final class AudioTrackStateListener implements JavaAudioDeviceModule.AudioTrackStateCallback {
    public final Player player;

    public AudioTrackStateListener(Player player) {
        this.player = player;
    }

    @Override
    public final void onWebRtcAudioTrackStart() {
        if (LogLevel.VERBOSE.compareTo(Logger.minLevel) >= 0 && Timber.a() > 0) {
            Timber.a.j(null, "Audio playout starts", new Object[0]);
        }
        this.player.start();
    }

    @Override
    public final void onWebRtcAudioTrackStop() {
        if (LogLevel.VERBOSE.compareTo(Logger.minLevel) >= 0 && Timber.a() > 0) {
            Timber.a.j(null, "Audio playout stops", new Object[0]);
        }
        this.player.stop();
    }
}
