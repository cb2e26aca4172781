/*
 * Singleton final onboarding state: equality is by type, so any OnboardingComplete equals
 * INSTANCE, and the fixed hash code keeps equal values hashing alike.
 */
package app.onboarding;

public final class OnboardingComplete extends UpgradeState {
    public static final OnboardingComplete INSTANCE = new OnboardingComplete();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof OnboardingComplete) && true;
    }

    @Override
    public final int hashCode() {
        return 545122439;
    }

    @Override
    public final String toString() {
        return "Step7OnboardingComplete";
    }
}
