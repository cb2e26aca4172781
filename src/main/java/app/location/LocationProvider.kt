package app.location

/**
 * The name ScreenFunction kind 25 resolves the chat view model's location dependency by. No member
 * is called (the city name comes from the active state holder's fused location client), and R8 left
 * the class empty: Koin's StandaloneService (DispatchLambda index 2, registered as AppConfigStore),
 * the one empty registered class that nothing else resolves.
 */
typealias LocationProvider = services.StandaloneService
