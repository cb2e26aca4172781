package app.onboarding

/** The onboarding step that teaches walkie-talkie mode: hold the touchbar, then release it. */
data object WalkieTalkieState : UpgradeState()
