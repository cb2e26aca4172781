/*
 * Resumption state for DataStoreRepo.readVersionInfo, re-entered with this object after the
 * resumed value is stored.
 */
package app.preferences2;

import lo.ContinuationImpl;

public final class StringPreferenceContinuation extends ContinuationImpl {
    /**
     * The two String fields are not used here; they travel with this object into readVersionInfo.
     */
    public String L$0;
    public String L$1;
    public Object result;
    public int label;
    public final DataStoreRepo this$0;

    public StringPreferenceContinuation(DataStoreRepo dataStoreRepo, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = dataStoreRepo;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.readVersionInfo(this);
    }
}
