package app.selvoro

/**
 * State of the chat's send button. ENABLED and DISABLED show the button as clickable or not;
 * RENDERING shows none, and the text no longer changes the state while it holds. The order is
 * relied on: callers branch on the ordinal (0 enabled, 1 disabled, any other nothing).
 */
enum class SendButtonState {
    ENABLED,
    DISABLED,
    RENDERING,
}
