package app.auth

/**
 * Koin keeps a single instance (DefinitionFactory index 26), made with no arguments once
 * FirebaseTools resolves, and hands it to UserDbRepo, which only takes it; no caller calls a
 * member. The Koin module registers it as FirebaseSessionStore; UserDbRepo names it ScopeProvider.
 */
class FirebaseDataStore
