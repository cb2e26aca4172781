/*
 * Receives WebRTC audio recording error callbacks and turns each into a single Timber log line
 * prefixed with the callback's name. Every method logs only when ERROR compares at or above
 * Logger.minLevel and Timber.a() is above zero. Otherwise the message string is never built and
 * the callback returns without effect.
 */
package app.rtc;

import app.logging.LogLevel;
import app.logging.Logger;
import app.text.StringUtils;

import livekit.org.webrtc.audio.JavaAudioDeviceModule;

import timber.log.Timber;

public final class AudioRecordErrorLogger implements JavaAudioDeviceModule.AudioRecordErrorCallback {
    @Override
    public final void onWebRtcAudioRecordError(String errorString) {
        if (LogLevel.ERROR.compareTo(Logger.minLevel) >= 0 && Timber.a() > 0) {
            Object[] objArr = new Object[0];
            Timber.a.d(null, StringUtils.concat("onWebRtcAudioRecordError: ", errorString), objArr);
        }
    }

    @Override
    public final void onWebRtcAudioRecordInitError(String errorMessage) {
        if (LogLevel.ERROR.compareTo(Logger.minLevel) >= 0 && Timber.a() > 0) {
            Object[] objArr = new Object[0];
            Timber.a.d(null, StringUtils.concat("onWebRtcAudioRecordInitError: ", errorMessage), objArr);
        }
    }

    @Override
    public final void onWebRtcAudioRecordStartError(JavaAudioDeviceModule.AudioRecordStartErrorCode audioRecordStartErrorCode, String errorMessage) {
        if (LogLevel.ERROR.compareTo(Logger.minLevel) >= 0 && Timber.a() > 0) {
            Object[] objArr = new Object[0];
            // The start error joins the code's string form, a period and a space, and the message,
            // so a null message appears as the word null.
            String str = "onWebRtcAudioRecordStartError: " + audioRecordStartErrorCode + ". " + errorMessage;
            Timber.a.d(null, str, objArr);
        }
    }
}
