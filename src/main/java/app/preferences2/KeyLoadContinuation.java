/*
 * Resumption state for DataStoreHelper.clearUserPreferences, which it re-enters with itself as the
 * only argument after storing the resumed value.
 */
package app.preferences2;

import lo.ContinuationImpl;

public final class KeyLoadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DataStoreHelper this$0;

    public KeyLoadContinuation(DataStoreHelper dataStoreHelper, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = dataStoreHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set and the low state bits are kept.
        this.label = this.label | Integer.MIN_VALUE;
        return this.this$0.clearUserPreferences(this);
    }
}
