package app.sync

/** The name LaunchCheckUseCase takes the [SyncTaskRunner] by (DefinitionFactory2 index 18 passes it). */
typealias SyncStatusStore = SyncTaskRunner
