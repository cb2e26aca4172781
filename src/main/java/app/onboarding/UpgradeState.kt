package app.onboarding

/**
 * State of the glasses onboarding screens; [Error] carries a message.
 */
abstract class UpgradeState
