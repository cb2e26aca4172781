package app.config

import services.StandaloneService

/** The name the Koin module registers DispatchLambda index 2 (a [StandaloneService]) under. */
typealias AppConfigStore = StandaloneService
