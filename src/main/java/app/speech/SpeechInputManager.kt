package app.speech

/**
 * The name ScreenFunction kind 25 resolves the chat view model's speech input by. No member is
 * called; it is Koin's single ObjectAdapter (DefinitionFactory2 index 16), the definition that sets
 * up the socket client for the text and image content the user sends, which nothing else resolves.
 */
typealias SpeechInputManager = app.util4.ObjectAdapter
