/*
 * Resume frame for MainActivity.handleGesture. It stores the resumed value, sets the sign bit of
 * label to mark a resumption, and calls handleGesture again with itself so the saved state
 * continues.
 */
package app.di;

import com.cysarex.assistant.MainActivity;

import app.internal2.MultiDispatcher;

public final class MainActivityContinuation extends lo.c_2 {
    public MultiDispatcher L$0;
    public Object result;
    public final MainActivity this$0;
    public int label;

    public MainActivityContinuation(MainActivity mainActivity, lo.c_2 continuation) {
        super(continuation);
        this.this$0 = mainActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.handleGesture(null, this);
    }
}
