/*
 * Resumption state for DataStoreRepo.initializeVersionTracking, which it re-enters with itself as
 * the continuation once the resumed value is stored.
 */
package app.preferences2;

import lo.ContinuationImpl;

public final class StringPreferenceContinuationB extends ContinuationImpl {
    public String L$0;
    public String L$1;
    public boolean Z$0;
    public Object result;
    public int label;
    public final DataStoreRepo this$0;

    public StringPreferenceContinuationB(DataStoreRepo dataStoreRepo, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = dataStoreRepo;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is added; the state number in the low bits is kept as it was.
        this.label = this.label | Integer.MIN_VALUE;
        return this.this$0.initializeVersionTracking(null, this);
    }
}
