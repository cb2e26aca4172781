package app.chat

/**
 * What the chat shows when a session ends: a signed-out user is asked to sign in
 * (NoAccountRateLimit), a signed-in free user to subscribe (FreeAccountRateLimit), and a paid user
 * only gets the feedback prompt (SimpleFeedback).
 */
enum class RateLimitStatus {
    NoAccountRateLimit,
    FreeAccountRateLimit,
    SimpleFeedback,
}
