/*
 * Resumption state for FlowStepDispatcher.emit, which it re-enters with itself as the continuation
 * after storing the resumed value.
 */
package app.chat2;

import app.assistant.flow.FlowStepDispatcher;
import kotlin.coroutines.Continuation;
import lo.ContinuationImpl;

public final class TaskContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowStepDispatcher this$0;

    public TaskContinuation(FlowStepDispatcher flowStepDispatcher, Continuation continuation) {
        super(continuation);
        this.this$0 = flowStepDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is OR-ed in, so the low bits holding the state number stay unchanged.
        this.label = this.label | Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
