package app.sync

/** The name the Koin module registers DefinitionFactory2 index 19 (a [SyncTaskRunner]) under. */
typealias DataSyncManager = SyncTaskRunner
