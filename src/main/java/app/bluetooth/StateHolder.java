package app.bluetooth;

/**
 * Holds one final SoundFeature reference, set once in the constructor.
 */
public final class StateHolder {
    public final SoundFeature value;

    public StateHolder(SoundFeature value) {
        this.value = value;
    }
}
