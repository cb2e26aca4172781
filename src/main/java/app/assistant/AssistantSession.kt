package app.assistant

/**
 * The chat view model's session dependency (ScreenFunction kind 25 resolves it from Koin) is the
 * chat session singleton the Koin module registers as SelvoRoRepository through DefinitionFactory2
 * index 9 (the call manager and the sound pool; written as app.selvoro.SelvoRoViewModel): the
 * camera capture plays its sound pool's shutter (SwitchInvoker kind 2). The other Koin holder with a
 * sound pool, VoiceInputStateHolder, is itself built from the chat view model, so it can't be this.
 */
typealias AssistantSession = app.selvoro.SelvoRoViewModel
