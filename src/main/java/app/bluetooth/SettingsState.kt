package app.bluetooth

/**
 * The glasses' sensor settings as the sensors feature (SettingsSyncViewModel) loads, caches and
 * saves them. applySettings copies every field and replaces only the four sensor flags
 * ([liftSensor], [adjustSensor], [buzzer], [stopSensor]); the usage counters and the lst upgrade
 * fields are carried over as they were read.
 */
data class SettingsState(
    val usageHours: Int,
    val poorPostureTime: Int,
    val uptime: Int,
    val discomfortScore: Int,
    val liftSensor: Boolean,
    val adjustSensor: Boolean,
    val buzzer: Boolean,
    val stopSensor: Boolean,
    val lstUpgradeInProgress: Boolean,
    val lstUpgradeOpcode: Int,
    val lstUpgradeSection: Int,
    val lstUpgradePercent: Int,
    val lstUpgradeLocally: Boolean,
    val lstUpgradeErrorImageKey: Int,
    val extraFlag: Boolean
)
