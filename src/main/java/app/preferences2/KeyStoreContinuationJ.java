/*
 * Resumption state for PreferenceFetcher.emit: it stores the resumed value, flags the label and
 * re-enters emit with itself as the continuation.
 */
package app.preferences2;

import kotlin.coroutines.Continuation;
import lo.ContinuationImpl;

public final class KeyStoreContinuationJ extends ContinuationImpl {
    public Object result;
    public int label;
    public final PreferenceFetcher this$0;

    public KeyStoreContinuationJ(PreferenceFetcher preferenceFetcher, Continuation continuation) {
        super(continuation);
        this.this$0 = preferenceFetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The flag is the sign bit, so label 3 becomes 0x80000003 and the state number is kept.
        this.label = this.label | Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
