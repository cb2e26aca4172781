/*
 * One-method interface: provide returns a ConnectionState.
 */
package app.bluetooth;

public interface ResultProvider {
    ConnectionState provide();
}
