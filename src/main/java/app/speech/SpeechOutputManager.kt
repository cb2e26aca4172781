package app.speech

/**
 * The name ScreenFunction kind 25 resolves the chat view model's speech output by. No member is
 * called; it is Koin's single ComponentFactory (DefinitionFactory index 16), the definition that
 * sets up the 24 kHz mono 16-bit PCM output format and the audio state, which nothing else resolves.
 */
typealias SpeechOutputManager = app.support3.ComponentFactory
