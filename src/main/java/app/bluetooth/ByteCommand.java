package app.bluetooth;

public final class ByteCommand extends ValueCommand {
    public ByteCommand(int value) {
        super(value);
    }
}
