package app.onboarding

/**
 * The onboarding screen waits for the next step.
 */
data object IdleState : UpgradeState()
