package app.ally.dispatch

import androidx.lifecycle.ViewModel

/** The feature-flag screen's view model; the module builds a new one per request. */
class FeatureFlagViewModel(val repository: FeatureFlagRepository) : ViewModel()
