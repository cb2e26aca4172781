/*
 * Suspension state for ScanCallback2.lookup, with public service, options and key slots beside
 * result. On resume it stores the result, sets the top bit of index and re-enters lookup with null
 * arguments and itself.
 */
package app.bluetooth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import scan.ScanCallback2;

public final class LookupContinuation extends ContinuationImpl {
    public ScanCallback2 service;
    public io.sentry.s3_2 options;
    public String key;
    public Object result;
    public int index;
    public final ScanCallback2 owner;

    public LookupContinuation(ScanCallback2 owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.index |= 0x80000000;
        return this.owner.lookup(null, null, this);
    }
}
