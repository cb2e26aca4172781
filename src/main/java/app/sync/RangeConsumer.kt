package app.sync

/**
 * Where the launch check sends the user once it has run (LaunchCheckUseCase's Success value): to
 * the onboarding, or on to the app (Done).
 */
enum class RangeConsumer {
    ShowOnboarding,
    Done,
}
