package app.onboarding

/** The onboarding step where a gesture starts a call ("call_start" sound). */
data object CallState : UpgradeState()
