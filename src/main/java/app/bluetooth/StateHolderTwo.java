package app.bluetooth;

/**
 * Holds one final PairingSession reference, set once in the constructor.
 */
public final class StateHolderTwo {
    public final PairingSession value;

    public StateHolderTwo(PairingSession value) {
        this.value = value;
    }
}
