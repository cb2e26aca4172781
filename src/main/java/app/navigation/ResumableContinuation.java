package app.navigation;

import lo.c_2;

/**
 * Continuation that keeps the suspended state of SolosPairingSharedViewModel.verifySolosGlasses
 * between resumptions.
 */
public final class ResumableContinuation extends c_2 {
    public String savedText;
    public Object result;
    public int state;
    public final SolosPairingSharedViewModel owner;

    public ResumableContinuation(SolosPairingSharedViewModel viewModel, c_2 completion) {
        super(completion);
        this.owner = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resumption of the suspended call.
        this.state |= Integer.MIN_VALUE;
        // Passes itself back so verifySolosGlasses continues from the stored state instead of
        // starting again.
        return SolosPairingSharedViewModel.verifySolosGlasses(this.owner, null, this);
    }
}
