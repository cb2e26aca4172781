/*
 * Static holder of VOICE_TAG, which is assigned in the class's static block.
 */
package app.audio;

public abstract class VoiceConstants {
    public static final String VOICE_TAG;

    static {
        VoiceOption[] options = VoiceOption.values();
        VOICE_TAG = "voice";
    }
}
