/*
 * Contract for a Bluetooth LE link to one BluetoothDevice: lifecycle calls, starting and stopping
 * notifications, byte or string sends that return a boolean, MTU and state queries, and handler
 * registration.
 */
package app.bluetooth;

import android.bluetooth.BluetoothDevice;

public interface BleConnection {
    int getMtu();

    int getState();

    void connect();

    void startNotifications();

    void stopNotifications();

    void disconnect();

    void close();

    boolean sendBytes(byte[] data);

    boolean sendCommand(String command);

    BluetoothDevice getDevice();

    void addListener(BluetoothMessageHandler handler);

    void removeListener(BluetoothMessageHandler handler);

    void setListener(BluetoothMessageHandler handler);
}
