package app.rtc;

import android.content.Context;

import java.util.concurrent.Callable;

import livekit.org.webrtc.Logging;
import livekit.org.webrtc.PeerConnectionFactory;

import kotlin.Unit;

/**
 * Runs one of several jobs picked by kind. 0 is WebRTC init, 1 a background task, 2 a Runnable, 3
 * a billing support check and 4 a settings wrapper. Any other value runs the measurement check,
 * and payload must match the kind.
 *
 * No app file constructs this merged class: kind 0 is LiveKit's one-time WebRTC initialization and
 * kind 2 a plain Runnable call, which build here. The kinds that can't be built (androidx.loader's
 * background task, play-billing's and measurement's internals) stand in
 * DispatchCallableLibraryKinds.java, which stays out of the build: their libraries run their own
 * copies (README). Other kinds return null here.
 */
public final class DispatchCallable implements Callable<Object> {
    public final int kind;
    public final Object payload;

    public DispatchCallable(Object obj, int i) {
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                // The flag is set before initialize runs, so a throwing initialize is not retried
                // by later calls.
                if (!InitFlags.initialized) {
                    InitFlags.initialized = true;
                    // Native logging down to verbose goes to NoOpLogger, which drops every
                    // message.
                    PeerConnectionFactory.initialize(
                        PeerConnectionFactory.InitializationOptions.builder((Context) this.payload)
                            .setNativeLibraryName("lkjingle_peerconnection_so")
                            .setInjectableLogger(NoOpLogger.INSTANCE, Logging.Severity.LS_VERBOSE)
                            .createInitializationOptions()
                    );
                }
                return Unit.INSTANCE;
            case 2:
                ((Runnable) this.payload).run();
                return null;
        }
        return null;
    }
}
