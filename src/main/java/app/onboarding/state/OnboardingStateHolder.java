package app.onboarding.state;

/**
 * Holds one ChatRoomViewModel fixed at construction. Nothing here checks it for null.
 */
public final class OnboardingStateHolder {
    public final ChatRoomViewModel state;

    public OnboardingStateHolder(ChatRoomViewModel state) {
        this.state = state;
    }
}
