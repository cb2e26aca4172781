/*
 * Holds one handler together with three flags, all starting false, and the latest RRWireframe,
 * starting null.
 */
package app.logcat;

import com.posthog.internal.replay.RRWireframe;

public final class WireframeState {
    public final WireframeHandler handler;
    public boolean started = false;
    public boolean changed = false;
    public boolean removed = false;
    public RRWireframe wireframe = null;

    public WireframeState(WireframeHandler handler) {
        this.handler = handler;
    }
}
