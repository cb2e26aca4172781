package app.auth

/** The name the Koin module registers DefinitionFactory index 26 (a [FirebaseDataStore]) under. */
typealias FirebaseSessionStore = FirebaseDataStore
