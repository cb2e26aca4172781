/*
 * A GaiaCommand built from one int value, which goes unchanged to the superclass constructor.
 */
package app.bluetooth;

public final class ByteCommand extends GaiaCommand {
    public ByteCommand(int value) {
        super(value);
    }
}
