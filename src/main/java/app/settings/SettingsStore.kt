package app.settings

/**
 * The name ScreenFunction kind 25 resolves the chat view model's settings by: Koin's single
 * preference store (DefinitionFactory index 13), whose saveUserPreference the chat view model calls
 * when onboarding completes (SelvoRoSuspendLambda).
 */
typealias SettingsStore = app.preferences2.DataStoreHelper
