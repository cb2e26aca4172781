/*
 * Creates, by name, the key objects for user settings such as bio, personality, voice, chat mode,
 * onboarding, camera, walkie-talkie and resolution options, all in one static block. The fields
 * are final and set once when the class initializes, so every reader sees the same objects.
 */
package app.preferences2;

import ap.CallableHelper;
import androidx.datastore.preferences.core.Preferences;

public abstract class UserPreferenceKeys {
    public static final Preferences.Key userBio;
    public static final Preferences.Key assistantPersonality;
    public static final Preferences.Key newOnboardingComplete;
    public static final Preferences.Key voiceSelection;
    public static final Preferences.Key defaultChatMode;
    public static final Preferences.Key continuousMode;
    public static final Preferences.Key cameraCountdown;
    public static final Preferences.Key walkieTalkieMode;
    public static final Preferences.Key phoneVerificationRequired;
    public static final Preferences.Key solos;
    public static final Preferences.Key solosVision;
    public static final Preferences.Key describeScenesResolution;
    public static final Preferences.Key scanTextResolution;

    static {
        // The strings are the stored names and are matched exactly, case included, so "SOLOS" and
        // "solos" would be different entries; changing a string leaves values saved under the old
        // name unread.
        userBio = CallableHelper.stringKey("user_bio");
        assistantPersonality = CallableHelper.stringKey("assistant_personality");
        newOnboardingComplete = CallableHelper.booleanKey("new_onboarding_complete");
        voiceSelection = CallableHelper.stringKey("voice_selection");
        defaultChatMode = CallableHelper.stringKey("default_chat_mode");
        continuousMode = CallableHelper.booleanKey("continuous_mode");
        cameraCountdown = CallableHelper.booleanKey("camera_countdown");
        walkieTalkieMode = CallableHelper.booleanKey("walkie_talkie_mode");
        CallableHelper.stringKey("ally_name");
        CallableHelper.stringKey("ally_voice_id");
        CallableHelper.stringKey("user_name");
        phoneVerificationRequired = CallableHelper.booleanKey("phone_verification_required");
        // These four names are uppercase, unlike the snake_case names above; they must be kept
        // exactly as written for existing values to stay readable.
        solos = CallableHelper.stringKey("SOLOS");
        solosVision = CallableHelper.stringKey("SOLOS_VISION_KEY");
        describeScenesResolution = CallableHelper.stringKey("DESCRIBE_SCENES_RESOLUTION");
        scanTextResolution = CallableHelper.stringKey("SCAN_TEXT_RESOLUTION");
    }
}
