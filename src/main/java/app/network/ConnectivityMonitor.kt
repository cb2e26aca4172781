package app.network

/**
 * The name ScreenFunction kind 25 resolves the chat view model's connectivity dependency by. No
 * member is called; like LocationProvider it is the empty StandaloneService (DispatchLambda index
 * 2) that Koin registers and nothing else resolves.
 */
typealias ConnectivityMonitor = services.StandaloneService
