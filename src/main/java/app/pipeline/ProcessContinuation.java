/*
 * Keeps the buffer, options, cursor, stage, input and index of a suspended Pipeline.process call.
 * It resumes that call on the owning pipeline and passes itself back as the continuation.
 */
package app.pipeline;

import buffers.Buffer;
import buffers.Cursor;

import coroutines.Continuation2;

import stages.Options;
import stages.Stage;

// Holds the suspended state of Pipeline.process.
public final class ProcessContinuation extends Continuation2 {
    public final Pipeline owner;
    public int flags;
    public Buffer buffer;
    public Options options;
    public Cursor cursor;
    public Object result;
    public Stage stage;
    public Object input;
    public int index;

    public ProcessContinuation(Pipeline owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj2) {
        this.result = obj2;
        // The sign bit tells process that it is being re-entered through this object.
        this.flags |= Integer.MIN_VALUE;
        // The null arguments mean that process takes its working values from this object's fields.
        return this.owner.process(null, null, null, null, null, this);
    }
}
