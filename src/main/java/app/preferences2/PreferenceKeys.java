package app.preferences2;

import q6.c_2;

/**
 * Each field is the same key object as its UserPreferenceKeys counterpart, not a new key. Both
 * names therefore reach one stored entry.
 */
public abstract class PreferenceKeys {
    public static final c_2 userBio = UserPreferenceKeys.userBio;
    public static final c_2 assistantPersonality = UserPreferenceKeys.assistantPersonality;
    public static final c_2 newOnboardingComplete;
    public static final c_2 voiceSelection;
    public static final c_2 defaultChatMode;
    public static final c_2 continuousMode;
    public static final c_2 cameraCountdown;

    static {
        newOnboardingComplete = UserPreferenceKeys.newOnboardingComplete;
        voiceSelection = UserPreferenceKeys.voiceSelection;
        defaultChatMode = UserPreferenceKeys.defaultChatMode;
        continuousMode = UserPreferenceKeys.continuousMode;
        cameraCountdown = UserPreferenceKeys.cameraCountdown;
        // reading a key triggers AppPreferenceKeys initialization
        c_2 newTtsDialog = AppPreferenceKeys.newTtsDialog;
    }
}
