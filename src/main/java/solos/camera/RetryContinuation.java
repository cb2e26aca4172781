/*
 * Resumes the suspended maybeRequestSystemUpdate call on MultiDispatcher. invokeSuspend stores the
 * result, sets the sign bit of label, and calls back in with this continuation.
 */
package solos.camera;

import app.internal2.MultiDispatcher;

import lo.c_2;

public final class RetryContinuation extends c_2 {
    public MultiDispatcher owner;
    public boolean initialized;
    public Object result;
    public int label;
    public final MultiDispatcher parent;

    public RetryContinuation(MultiDispatcher parent, c_2 continuation) {
        super(continuation);
        this.parent = parent;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        // On resumption the first argument is always passed as false.
        return this.parent.maybeRequestSystemUpdate(false, this);
    }
}
