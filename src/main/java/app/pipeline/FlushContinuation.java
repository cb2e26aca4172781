/*
 * Lets a suspended ReprocessingSession.flush call resume. invokeSuspend records the value it was
 * resumed with and calls flush again with this object, so flush continues from the state saved
 * here.
 */
package app.pipeline;

import core.ReprocessingSession;

import coroutines.Continuation2;

// Holds the suspended state of ReprocessingSession.flush.
public final class FlushContinuation extends Continuation2 {
    public Object result;
    public int flags;
    public final ReprocessingSession source;
    public Pipeline owner;

    public FlushContinuation(ReprocessingSession source, Continuation2 continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object obj2) {
        this.result = obj2;
        // Setting the sign bit lets flush tell that it is being re-entered through this object
        // rather than called fresh.
        this.flags |= Integer.MIN_VALUE;
        return this.source.flush(this);
    }
}
