/*
 * Supplies the two Boolean conditions that PagerScrollState derives: kind 0 tests whether maxCount
 * is below maxLimit for forward scrolling, and any other kind tests whether maxCount is above 0
 * for backward scrolling.
 */
package app.border;

import kotlin.jvm.functions.Function0;

public final class StateComparisonLambda implements Function0 {
    public final int kind;
    public final PagerScrollState state;

    public StateComparisonLambda(PagerScrollState pagerScrollState, int i) {
        this.kind = i;
        this.state = pagerScrollState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Boolean.valueOf(this.state.maxCount.getInt() < this.state.maxLimit.getInt());
            default:
                return Boolean.valueOf(this.state.maxCount.getInt() > 0);
        }
    }
}
