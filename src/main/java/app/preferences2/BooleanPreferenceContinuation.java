/*
 * Resumption state for DataStoreRepo.shouldShowNewTtsDialog, re-entered with this object as its
 * continuation after the resumed value is stored.
 */
package app.preferences2;

import lo.ContinuationImpl;

public final class BooleanPreferenceContinuation extends ContinuationImpl {
    /**
     * L$0 and Z$0 are not touched here; they travel with this object into shouldShowNewTtsDialog.
     */
    public String L$0;
    public boolean Z$0;
    public Object result;
    public int label;
    public final DataStoreRepo this$0;

    public BooleanPreferenceContinuation(DataStoreRepo dataStoreRepo, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = dataStoreRepo;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label = this.label | Integer.MIN_VALUE;
        return this.this$0.shouldShowNewTtsDialog(null, this);
    }
}
