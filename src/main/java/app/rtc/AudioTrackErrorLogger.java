/*
 * Receives WebRTC audio playout error callbacks and turns each into a single Timber log line
 * prefixed with the callback's name. Every method logs only when ERROR compares at or above
 * Logger.minLevel and Timber.a() is above zero. Otherwise nothing is built or logged.
 */
package app.rtc;

import app.logging.LogLevel;
import app.logging.Logger;
import app.text.StringUtils;

import livekit.org.webrtc.audio.JavaAudioDeviceModule;

import timber.log.Timber;

public final class AudioTrackErrorLogger implements JavaAudioDeviceModule.AudioTrackErrorCallback {
    @Override
    public final void onWebRtcAudioTrackError(String errorMessage) {
        if (LogLevel.ERROR.compareTo(Logger.minLevel) >= 0 && Timber.a() > 0) {
            Object[] objArr = new Object[0];
            Timber.a.d(null, StringUtils.concat("onWebRtcAudioTrackError: ", errorMessage), objArr);
        }
    }

    @Override
    public final void onWebRtcAudioTrackInitError(String errorMessage) {
        if (LogLevel.ERROR.compareTo(Logger.minLevel) >= 0 && Timber.a() > 0) {
            Object[] objArr = new Object[0];
            Timber.a.d(null, StringUtils.concat("onWebRtcAudioTrackInitError: ", errorMessage), objArr);
        }
    }

    @Override
    public final void onWebRtcAudioTrackStartError(JavaAudioDeviceModule.AudioTrackStartErrorCode audioTrackStartErrorCode, String errorMessage) {
        if (LogLevel.ERROR.compareTo(Logger.minLevel) >= 0 && Timber.a() > 0) {
            Object[] objArr = new Object[0];
            // The code and message are joined with a period and a space, so a null message appears
            // as the word null.
            String str = "onWebRtcAudioTrackStartError: " + audioTrackStartErrorCode + ". " + errorMessage;
            Timber.a.d(null, str, objArr);
        }
    }
}
