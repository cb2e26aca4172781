/*
 * Resumes a suspended Pipeline.retry call on the owning pipeline. The value it is resumed with
 * goes into result, and the ReprocessingSession in use at suspension stays in source.
 */
package app.pipeline;

import core.ReprocessingSession;

import coroutines.Continuation2;

// Holds the suspended state of Pipeline.retry.
public final class RetryContinuation extends Continuation2 {
    public Object result;
    public int flags;
    public final Pipeline owner;
    public ReprocessingSession source;

    public RetryContinuation(Pipeline owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj2) {
        this.result = obj2;
        // The sign bit tells retry that this is a re-entry through this object, not a new call.
        this.flags |= Integer.MIN_VALUE;
        return this.owner.retry(null, this);
    }
}
