package app.selvoro

/**
 * The chat screen's mode, which decides what a back press does (ScreenEffectHandler): in the
 * chat itself, after onboarding, or on the way to the outside app link. None handles nothing.
 */
sealed interface ScanCallback2 {
    data object None : ScanCallback2

    data object Onboarding : ScanCallback2

    data object Navigate : ScanCallback2
}

/** The chat itself: back leaves the chat, or shows the feedback dialog after a long session. */
data object ChatIdleState : ScanCallback2
