package app.auth

/** The name UserDbRepo takes the [FirebaseDataStore] by (DefinitionFactory index 24 passes it). */
typealias ScopeProvider = FirebaseDataStore
