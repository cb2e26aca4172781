package app.onboarding

/** The onboarding step that teaches pressing and sliding on the touchbar ("touchbar" sound). */
data object TouchbarState : UpgradeState()
