package app.preferences2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.t0_2;

import app.preferences2.PreferenceLoadTask;
import nr.e0_2;

public final class PreferenceSyncViewModel extends ViewModel {
    public final UserPreferenceRepository repository;
    public final DataStoreHelper keys;

    public PreferenceSyncViewModel(UserPreferenceRepository userPreferenceRepository,
                                   DataStoreHelper dataStoreHelper,
                                   DataStoreRepo dataStoreRepo) {
        this.repository = userPreferenceRepository;
        this.keys = dataStoreHelper;
        // Launched from the constructor only after both fields are set, because the task receives
        // this. 3 is passed as is.
        e0_2.A(t0_2.g(this),
                null,
                new PreferenceLoadTask(this),
                3
        );
    }
}
