/*
 * Keeps the state of a suspended Pipeline.resume call: stage, options, cursor, session, buffer,
 * input and index. Because resume is static, the owning pipeline is passed to it explicitly when
 * the call resumes.
 */
package app.pipeline;

import buffers.Buffer;
import buffers.Cursor;

import coroutines.Continuation2;

import sessions.Session;

import stages.Options;
import stages.Stage;

// Holds the suspended state of Pipeline.resume.
public final class SendContinuation extends Continuation2 {
    public int flags;
    public Stage stage;
    public Options options;
    public Cursor cursor;
    public Session session;
    public Buffer buffer;
    public Object result;
    public Object input;
    public int index;
    public final Pipeline owner;

    public SendContinuation(Pipeline owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj2) {
        this.result = obj2;
        // The sign bit marks this as a re-entry through this object rather than a fresh call.
        this.flags |= Integer.MIN_VALUE;
        // Only the owner and this object are passed, so resume rebuilds its working values from
        // the saved fields.
        return Pipeline.resume(this.owner, null, null, null, null, null, null, this);
    }
}
