/*
 * Holds one PostHogReplayIntegration reference, fixed at construction and exposed as a public
 * final field.
 */
package app.onboarding.state;

import com.posthog.android.replay.PostHogReplayIntegration;

public final class OnboardingStateHolder {
    public final PostHogReplayIntegration state;

    public OnboardingStateHolder(PostHogReplayIntegration state) {
        this.state = state;
    }
}
