package app.selvoro

/**
 * The voice input state holder's name for the chat screen's view model: DefinitionFactory2 index
 * 22 passes the [SelvoRoViewModel] it resolves as VoiceInputStateHolder's last argument.
 */
typealias DependencyStateHolder = SelvoRoViewModel
