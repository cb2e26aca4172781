package common

/**
 * Whether a submit button may be pressed; the onboarding name field keeps it DISABLED while the
 * text is blank.
 */
enum class ButtonState {
    ENABLED,
    DISABLED,
}
