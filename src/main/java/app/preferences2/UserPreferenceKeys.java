package app.preferences2;

import ap.CallableHelper;
import q6.c_2;

/**
 * All keys are created once, during class initialisation. PreferenceKeys shares these same
 * instances instead of making its own.
 */
public abstract class UserPreferenceKeys {
    public static final c_2 userBio;
    public static final c_2 assistantPersonality;
    public static final c_2 newOnboardingComplete;
    public static final c_2 voiceSelection;
    public static final c_2 defaultChatMode;
    public static final c_2 continuousMode;
    public static final c_2 cameraCountdown;
    public static final c_2 walkieTalkieMode;
    public static final c_2 phoneVerificationRequired;
    public static final c_2 solos;
    public static final c_2 solosVision;
    public static final c_2 describeScenesResolution;
    public static final c_2 scanTextResolution;

    static {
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
        // These four names are uppercase while the others use lower snake case. Names are matched
        // as exact, case-sensitive strings, so the casing must be kept.
        solos = CallableHelper.stringKey("SOLOS");
        solosVision = CallableHelper.stringKey("SOLOS_VISION_KEY");
        describeScenesResolution = CallableHelper.stringKey("DESCRIBE_SCENES_RESOLUTION");
        scanTextResolution = CallableHelper.stringKey("SCAN_TEXT_RESOLUTION");
    }
}
