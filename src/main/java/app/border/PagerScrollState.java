/*
 * Scroll controller that keeps a count under an upper bound and exposes whether scrolling is
 * possible in each direction. maxCount starts at the constructor value and maxLimit at
 * Integer.MAX_VALUE. canScrollForward and canScrollBackward are derived states recomputed from
 * these two through StateComparisonLambda. Scrolling itself is delegated to a ScrollDelegateState
 * built with a callback into this object, and trimToCount lowers the limit and clamps the count to
 * it.
 */
package app.border;

import app.background.ScrollDelegateState;
import app.background.ScrollableController;
import app.continuation.Continuation2;
import app.coroutine2.CaseLambda;
import app.function.ChatInvokable1;
import app.function.ChatInvokable2;
import app.interaction.InteractionTracker;
import app.intrinsics.CoroutineSingletons;
import app.lambda.CaseFunction;
import app.lang.Unit;
import app.runtime.ComposerUtils;
import app.runtime.DerivedState;
import app.runtime.IntStateHolder;
import app.snapshot.Snapshots;
import app.snapshot.StateSnapshot;
import app.ui.dispatch.DispatchFunction;
import io.sentry.internal.debugmeta.c_2;

public final class PagerScrollState implements ScrollableController {
    public static final c_2 STATE_SAVER = new c_2(11, new CaseFunction(28), new CaseLambda(12));
    public final DerivedState canScrollBackward;
    public final DerivedState canScrollForward;
    public final IntStateHolder maxCount;
    public final ScrollDelegateState scrollDelegate;
    public float scrollOffset;
    public final IntStateHolder animatedHigh;
    public final IntStateHolder animatedLow;
    public final IntStateHolder maxLimit;
    public final InteractionTracker mutex;

    public PagerScrollState(int i) {
        this.maxCount = new IntStateHolder(i);
        IntStateHolder low = new IntStateHolder(0);
        this.animatedLow = low;
        IntStateHolder high = new IntStateHolder(0);
        this.animatedHigh = high;
        this.mutex = new InteractionTracker();
        this.maxLimit = new IntStateHolder(Integer.MAX_VALUE);
        this.scrollDelegate = new ScrollDelegateState(new DispatchFunction(this, 25));
        // Forward is true while maxCount is below maxLimit, and backward is true while maxCount is
        // above 0; with maxCount 0 and no limit set, only forward is true.
        this.canScrollForward = ComposerUtils.derivedStateOf(new StateComparisonLambda(this, 0));
        this.canScrollBackward = ComposerUtils.derivedStateOf(new StateComparisonLambda(this, 1));
    }

    @Override
    public final boolean isScrollInProgress() {
        return this.scrollDelegate.isScrollInProgress();
    }

    @Override
    public final boolean canScrollBackward() {
        return ((Boolean) this.canScrollBackward.getValue()).booleanValue();
    }

    @Override
    public final boolean canScrollForward() {
        return ((Boolean) this.canScrollForward.getValue()).booleanValue();
    }

    @Override
    public final float dispatchRawDelta(float f) {
        return this.scrollDelegate.dispatchRawDelta(f);
    }

    @Override
    public final Object scroll(ScrollPriority priority, ChatInvokable2 block, Continuation2 continuation) {
        Object result = this.scrollDelegate.scroll(priority, block, continuation);
        // The suspended marker must be returned unchanged so the caller suspends; a completed
        // result is reported as Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * Example: with maxCount 5, trimToCount(3) sets maxLimit to 3 and maxCount to 3, so
     * canScrollForward becomes false; a count already at or below the limit stays as it is.
     */
    public final void trimToCount(int i) {
        IntStateHolder current = this.maxCount;
        this.maxLimit.setInt(i);
        StateSnapshot snapshot = Snapshots.current();
        ChatInvokable1 observer = null;
        if (snapshot != null) {
            observer = snapshot.readObserver();
        }
        // Clamp the current value without recording the read.
        StateSnapshot previous = Snapshots.enterNonObservable(snapshot);
        try {
            if (current.getInt() > i) {
                current.setInt(i);
            }
        } finally {
            // Runs in finally, so the previous snapshot and its read observer are restored even if
            // the update throws.
            Snapshots.restore(snapshot, previous, observer);
        }
    }
}
