package subscription;

import androidx.lifecycle.t0_2;
import androidx.lifecycle.y0_2;

import app.billing.RevenueCatWrapper;

import coroutines.CoroutineLauncher;

import app.coroutines.MutableStateFlow;
import app.coroutines.ReadOnlyStateFlow;
import app.coroutines.StateFlowFactory;

public final class SubscriptionViewModel extends y0_2 {
    public final RevenueCatWrapper repository;
    public final MutableStateFlow mutableState;
    public final ReadOnlyStateFlow state;
    public SubscriptionViewModel(RevenueCatWrapper subscriptionRepository) {
        this.repository = subscriptionRepository;
        // The state starts at InitialSubscriptionState until the fetch updates it.
        this.mutableState = StateFlowFactory.create(InitialSubscriptionState.INSTANCE);
        this.state = new ReadOnlyStateFlow(mutableState);
        // The subscription fetch starts as soon as the model is constructed, not on first
        // collection.
        CoroutineLauncher.launch(t0_2.g(this), null, new FetchUserSubscriptionLambda(this, null, 1), 3);
    }
}
