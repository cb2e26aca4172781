package app.feature

import app.viewmodel.PlainViewModel

/** The name the Koin module registers DefinitionFactory index 3 (a [PlainViewModel]) under. */
typealias FeatureViewModel = PlainViewModel
