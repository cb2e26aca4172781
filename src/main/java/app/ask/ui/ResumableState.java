/*
 * Resumes the suspended fetchCityName call: invokeSuspend records the delivered result, marks
 * label, and re-enters owner.fetchCityName with this same object as its continuation.
 */
package app.ask.ui;

/**
 * Continuation of VoiceInputStateHolderBase.fetchCityName that keeps the resumption result and label.
 */
public final class ResumableState extends lo.c_2 {

    public Object result;
    public int label;
    public final VoiceInputStateHolderBase owner;

    public ResumableState(VoiceInputStateHolderBase owner, lo.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set, so the lower bits of label keep their value.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchCityName(this);
    }

}
