/*
 * Holds the ally screen's state as StateFlows: a login flag from FirebaseAuthWrapper, a visibility
 * flag the view toggles, and the selected ally read from UserDbRepo. Every flow is set once in the
 * constructor. The constructor also starts one coroutine in the scope returned by t0_2.g(this).
 */
package ally.ui2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.t0_2;

import app.auth.FirebaseAuthWrapper;
import app.billing.RevenueCatWrapper;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import app.coroutines.StateFlowFactory;
import app.coroutines.TaskContinuation;
import app.userdb.UserDbRepo;

import launch.CoroutineLauncher;

public final class AllyViewModel extends ViewModel {

    public final RevenueCatWrapper repository;

    public final StateFlow state;
    public final MutableStateFlow source;
    public final StateFlow uiState;
    public final StateFlow userState;
    /** The repository's selected-ally flow, which userState reads; a tapped ally row writes it (CountryActions kind 5). */
    public final MutableStateFlow stateFlow;

    public AllyViewModel(FirebaseAuthWrapper firebaseAuth,
                         RevenueCatWrapper repository,
                         UserDbRepo dbRepository) {
        this.repository = repository;
        // Shares the login flow as a StateFlow that reads false until the first emission.
        // WhileSubscribed(5000, Long.MAX_VALUE) keeps the upstream running for 5 s after the last
        // collector leaves and never resets the cached value.
        this.state = StateFlowFactory.stateIn(
                firebaseAuth.getLoggedInFlow(),
                t0_2.g(this),
                kotlinx.coroutines.flow.SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE),
                Boolean.FALSE);

        this.source = StateFlowFactory.mutableStateFlow(Boolean.FALSE);
        // Read-only view of source, so collectors of uiState cannot write it.
        this.uiState = kotlinx.coroutines.flow.FlowKt.asStateFlow(source);
        this.userState = dbRepository.getSelectedAllyState();
        this.stateFlow = dbRepository.getSelectedAllyFlow();

        CoroutineLauncher.launch(t0_2.g(this), null, new TaskContinuation(this, null, 11), 3);
    }

    /**
     * The one writer of source: uiState reads true while the view is shown.
     */
    public final void setVisible(boolean visible) {
        this.source.setValue(Boolean.valueOf(visible));
    }
}
