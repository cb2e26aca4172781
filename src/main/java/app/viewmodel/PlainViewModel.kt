package app.viewmodel

import androidx.lifecycle.ViewModel

/**
 * A view model made with no arguments (DefinitionFactory index 3, a factory definition); no caller
 * calls a member. The Koin module registers it as FeatureViewModel.
 */
class PlainViewModel : ViewModel()
