// com.posthog.android.replay.PostHogReplayIntegration (PostHog session replay: its config.logger and
// generateSnapshot are what the merged callers read)
package app.onboarding.state

typealias ChatRoomViewModel = com.posthog.android.replay.PostHogReplayIntegration
