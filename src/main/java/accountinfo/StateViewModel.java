/*
 * Holds UI state in three MutableState holders seeded in the constructor, plus a loading flag
 * exposed as a read-only StateFlow and a combined uiState flow built from this instance.
 * Construction also passes a ConnectionState job to e0_2.A. The sign-out and account-deletion
 * actions delegate to static helpers in AccountInfoUiStates that receive this view model.
 */
package accountinfo;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.t0_2;

import app.audio.OnceValue;
import app.auth.FirebaseAuthWrapper;
import app.billing.RevenueCatWrapper;
import app.sync.UserBioRepository;
import app.tracking.HistoryRepository;

import nr.e0_2;

import kotlinx.coroutines.flow.MutableStateFlow;
import app.coroutines.i_2;
import kotlinx.coroutines.flow.StateFlow;

import androidx.compose.runtime.MutableState;
import t2.s_2;

public final class StateViewModel extends ViewModel {

    public final UserBioRepository source;
    public final RevenueCatWrapper settings;
    public final HistoryRepository dataSource;

	public final MutableState selectedState;
    public final MutableState textState;
    public final MutableState itemState;
    public final MutableStateFlow mutableLoading;
    public final StateFlow loading;
    /** The holders above as one flow, for the screen (built last, from all of them). */
    public final StateFlow<AccountInfoUiState> uiState;

	public StateViewModel(
        FirebaseAuthWrapper authWrapper,
        UserBioRepository userBioRepository,
        RevenueCatWrapper userSettingsRepository,
        HistoryRepository historyRepository
    ) {
		source = userBioRepository;
        settings = userSettingsRepository;
        dataSource = historyRepository;

		// itemState takes authWrapper.getCurrentUser() once, at construction. textState starts
		// with a OnceValue wrapping the empty string, and selectedState starts as null, so
		// anything reading selectedState must handle null.
		itemState = s_2.u(authWrapper.getCurrentUser());
		textState = s_2.u(new OnceValue(""));
		selectedState = s_2.u(null);

		e0_2.A(
			t0_2.g(this),
			null,
			new ConnectionState(this, null, 1),
			3
		);

		mutableLoading = i_2.c(false);
        // Writes go through mutableLoading, which starts false; loading is the read-only view that
        // observers use.
        loading = kotlinx.coroutines.flow.FlowKt.asStateFlow(mutableLoading);
        // accountInfoUiState receives this, so any field it reads from the view model must already
        // be assigned above this line.
        uiState = AccountInfoUiStates.accountInfoUiState(this);
    }

    public final void signOut() {
        AccountInfoUiStates.signOut(this);
    }

    public final void deleteAccount() {
        AccountInfoUiStates.deleteAccount(this);
    }


}
