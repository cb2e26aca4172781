/*
 * Closes a stream handle by handing Closer.run a CloseTarget and a DispatchAction of kind 3. Both
 * are built from the same StreamHandle given at construction, and new ones are created on each
 * close call.
 */
package app.rtc;

import java.io.Closeable;

import app.actions.DispatchAction;
import app.streams.StreamHandle;
import app.tasks.CloseTarget;
import app.tasks.Closer;

public final class DeferredCloser implements Closeable {
    public final StreamHandle stream;

    public DeferredCloser(StreamHandle streamHandle) {
        this.stream = streamHandle;
    }

    @Override // java.io.Closeable
    public final void close() {
        StreamHandle streamHandle = this.stream;
        Closer.run(new CloseTarget(streamHandle), new DispatchAction(streamHandle, 3));
    }
}
