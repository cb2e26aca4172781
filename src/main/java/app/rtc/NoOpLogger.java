/*
 * DispatchCallable injects this WebRTC Loggable at verbose severity. onLogMessage discards every
 * message, so the native WebRTC log output goes nowhere.
 */
package app.rtc;

import livekit.org.webrtc.Loggable;
import livekit.org.webrtc.Logging;

public final class NoOpLogger implements Loggable {
    public static final NoOpLogger INSTANCE = new NoOpLogger();

    @Override // livekit.org.webrtc.Loggable
    public final void onLogMessage(String message, Logging.Severity severity, String label) {
    }
}
