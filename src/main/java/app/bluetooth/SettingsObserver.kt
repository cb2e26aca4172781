package app.bluetooth

/**
 * Holds one SettingsSyncViewModel (the glasses' sensors feature), set at construction and never
 * reassigned; CallbackDispatcher keeps it weakly like the other features' holders.
 */
class SettingsObserver(@JvmField val feature: SettingsSyncViewModel)
