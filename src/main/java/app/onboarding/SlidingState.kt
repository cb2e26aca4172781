package app.onboarding

/** The onboarding step that teaches the forward and backward swipes (volume). */
data object SlidingState : UpgradeState()
