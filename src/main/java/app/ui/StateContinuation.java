/*
 * Continuation for VoiceListRepository.getVoiceList. On resume it stores the result and sets the
 * top bit of stateFlags, for example turning 1 into 0x80000001. It then calls getVoiceList again
 * with null and itself. The text field is not set here.
 */
package app.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {
    public Object result;
    public final VoiceListRepository owner;
    public int stateFlags;
    public String text;

    public StateContinuation(VoiceListRepository owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        int n = this.stateFlags;
        this.stateFlags = n | Integer.MIN_VALUE;
        return this.owner.getVoiceList(null, this);
    }
}
