package accountinfo;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.t0_2;

import app.audio.OnceValue;
import app.auth.FirebaseAuthWrapper;
import app.billing.RevenueCatWrapper;
import app.sync.UserBioRepository;
import app.tracking.HistoryRepository;

import nr.e0_2;

import app.coroutines.a1_2;
import app.coroutines.i_2;
import app.coroutines.k0_2;

import t2.f1_2;
import t2.s_2;

public final class StateViewModel extends ViewModel {

    public final UserBioRepository source;
    public final RevenueCatWrapper settings;
    public final HistoryRepository dataSource;

	public final f1_2 selectedState;
    public final f1_2 textState;
    public final f1_2 itemState;
    public final a1_2 mutableLoading;
    public final k0_2 loading;

	public StateViewModel(
        FirebaseAuthWrapper authWrapper,
        UserBioRepository userBioRepository,
        RevenueCatWrapper userSettingsRepository,
        HistoryRepository historyRepository
    ) {
		source = userBioRepository;
        settings = userSettingsRepository;
        dataSource = historyRepository;

		// These three fields are assigned before ConnectionState is built with this below.
		// mutableLoading and loading are assigned only after that call, so they are still null
		// while it runs.
		itemState = s_2.u(authWrapper.getCurrentUser());
		textState = s_2.u(new OnceValue(""));
		// selectedState starts as null, so readers must handle the case where nothing is selected
		// yet.
		selectedState = s_2.u(null);

		e0_2.A(
			t0_2.g(this),
			null,
			new ConnectionState(this, null, 1),
			3
		);

		mutableLoading = i_2.c(false);
        loading = new k0_2(mutableLoading);
    }


}
