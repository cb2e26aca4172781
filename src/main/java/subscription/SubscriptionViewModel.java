/*
 * View model that exposes subscription state as a read-only StateFlow over a mutable flow, which
 * starts at UnknownState.INSTANCE. Its constructor at once launches FetchUserSubscriptionLambda in
 * the scope from t0_2.g(this), so fetching begins as soon as the view model is created.
 */
package subscription;

import androidx.lifecycle.t0_2;
import androidx.lifecycle.ViewModel;

import app.billing.RevenueCatWrapper;

import coroutines.CoroutineLauncher;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import app.coroutines.StateFlowFactory;

public final class SubscriptionViewModel extends ViewModel {
    public final RevenueCatWrapper repository;
    public final MutableStateFlow mutableState;
    public final StateFlow state;
    public SubscriptionViewModel(RevenueCatWrapper subscriptionRepository) {
        this.repository = subscriptionRepository;
        this.mutableState = StateFlowFactory.create(UnknownState.INSTANCE);
        this.state = kotlinx.coroutines.flow.FlowKt.asStateFlow(mutableState);
        CoroutineLauncher.launch(t0_2.g(this), null, new FetchUserSubscriptionLambda(this, null, 1), 3);
    }
}
