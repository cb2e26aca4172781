package app.sync

/**
 * Built with no arguments by DefinitionFactory2 index 19, after the auth helper, both user
 * repositories and the shortcuts repository are resolved. Nothing calls a member: LaunchCheckUseCase
 * takes it (as SyncStatusStore) without keeping it. The Koin module registers it as DataSyncManager.
 */
class SyncTaskRunner
