/*
 * Re-exports user preference keys under a second class name, so both names refer to the very same
 * key objects.
 */
package app.preferences2;

import androidx.datastore.preferences.core.Preferences;

public abstract class PreferenceKeys {
    /**
     * Reading UserPreferenceKeys here runs that class's static block to completion first, so these
     * fields never see null.
     */
    public static final Preferences.Key userBio = UserPreferenceKeys.userBio;
    public static final Preferences.Key assistantPersonality = UserPreferenceKeys.assistantPersonality;
    public static final Preferences.Key newOnboardingComplete;
    public static final Preferences.Key voiceSelection;
    public static final Preferences.Key defaultChatMode;
    public static final Preferences.Key continuousMode;
    public static final Preferences.Key cameraCountdown;

    static {
        // This block runs after the two field initializers above, in textual order.
        newOnboardingComplete = UserPreferenceKeys.newOnboardingComplete;
        voiceSelection = UserPreferenceKeys.voiceSelection;
        defaultChatMode = UserPreferenceKeys.defaultChatMode;
        continuousMode = UserPreferenceKeys.continuousMode;
        cameraCountdown = UserPreferenceKeys.cameraCountdown;
        // reading a key triggers AppPreferenceKeys initialization
        Preferences.Key newTtsDialog = AppPreferenceKeys.newTtsDialog;
    }
}
