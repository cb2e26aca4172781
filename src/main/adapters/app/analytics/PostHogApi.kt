// com.posthog.PostHogInterface
package app.analytics

/**
 * Second name for the PostHog client interface.
 */
typealias PostHogApi = com.posthog.PostHogInterface
