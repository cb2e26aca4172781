/*
 * Runs a blocking read loop on a connected Bluetooth socket for its BrEdrProvider owner and splits
 * the byte stream into GAIA packets. The constructor takes the socket's streams, leaving them null
 * if that fails. run checks the streams and the connection, then marks itself running, announces
 * the device and reads while the owner's state stays 2 and running stays true. Each complete
 * packet is posted to the owner's listener handler as message 1, and a read error in state 2 sets
 * the owner to state 0 and posts error 1.
 */
package app.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.util.Log;

import app.gaia.PacketAnalyser;
import app.tasks.PostedTask;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class CommunicationThread extends Thread {
    public final BrEdrProvider owner;
    /**
     * Set true once run passes its checks; cancel clears it, and the loop exits at its next check.
     */
    public boolean running = false;
    public final BluetoothSocket socket;
    public final InputStream inputStream;
    public final OutputStream outputStream;

    public CommunicationThread(BrEdrProvider provider, BluetoothSocket bluetoothSocket) {
        this.owner = provider;
        setName("CommunicationThread" + getId());
        this.socket = bluetoothSocket;
        // The streams default to null, so a failed lookup is caught in run rather than thrown
        // here.
        InputStream inputStream = null;
        OutputStream outputStream = null;
        try {
            inputStream = bluetoothSocket.getInputStream();
            outputStream = bluetoothSocket.getOutputStream();
        } catch (IOException e) {
            Log.e("CommunicationThread", "Error occurred when getting input and output streams", e);
        }
        this.inputStream = inputStream;
        this.outputStream = outputStream;
    }

    /**
     * Clears the running flag and closes the socket; closing also makes a blocked read throw,
     * which ends the loop.
     */
    public final void cancel() {
        this.owner.getClass();
        this.running = false;
        try {
            this.socket.close();
        } catch (IOException e) {
            Log.w("CommunicationThread", "Cancellation of the Thread: Close of BluetoothSocket failed: " + e.toString());
        }
    }

    @Override
    public final void run() {
        int state;
        // Each failed check reports onConnectionFailed and returns without starting the loop.
        if (this.inputStream == null) {
            Log.w("CommunicationThread", "Run thread failed: InputStream is null.");
            this.owner.onConnectionFailed();
            return;
        }
        if (this.outputStream == null) {
            Log.w("CommunicationThread", "Run thread failed: OutputStream is null.");
            this.owner.onConnectionFailed();
            return;
        }
        BluetoothSocket bluetoothSocket = this.socket;
        if (bluetoothSocket == null) {
            Log.w("CommunicationThread", "Run thread failed: BluetoothSocket is null.");
            this.owner.onConnectionFailed();
            return;
        }
        if (!bluetoothSocket.isConnected()) {
            Log.w("CommunicationThread", "Run thread failed: BluetoothSocket is not connected.");
            this.owner.onConnectionFailed();
            return;
        }
        // Up to 1024 bytes are read at a time; a packet may span reads because the analyser keeps
        // its position between them.
        byte[] readBuffer = new byte[1024];
        this.owner.getClass();
        this.running = true;
        BrEdrProvider provider = this.owner;
        BluetoothDevice bluetoothDevice = provider.device;
        // The connected device is posted as message 3 before any data is read.
        provider.listenerHandler.obtainMessage(3, bluetoothDevice).sendToTarget();
        provider.mainHandler.post(new PostedTask(provider, 9));
        while (true) {
            BrEdrProvider current = this.owner;
            // The state is read under the owner's lock.
            synchronized (current) {
                state = current.state;
            }
            if (state != 2 || !this.running) {
                break;
            }
            int read;
            try {
                read = this.inputStream.read(readBuffer);
            } catch (IOException e) {
                Log.e("CommunicationThread", "Reception of data failed: exception occurred while reading: " + e.toString());
                this.running = false;
                BrEdrProvider failed = this.owner;
                synchronized (failed) {
                    state = failed.state;
                }
                // Only a connection still in state 2 counts as lost: the state goes to 0 and error
                // 1 is posted. A read that fails after the state has changed ends quietly.
                if (state == 2) {
                    BrEdrProvider lost = this.owner;
                    lost.setState(0);
                    lost.listenerHandler.obtainMessage(2, Integer.valueOf(1)).sendToTarget();
                }
                break;
            }
            if (read > 0) {
                // Only the bytes actually read are copied, so leftovers from earlier reads are
                // never parsed.
                byte[] received = new byte[read];
                System.arraycopy(readBuffer, 0, received, 0, read);
                this.owner.getClass();
                PacketAnalyser analyser = this.owner.analyser;
                analyser.getClass();
                // a packet starts with 0xFF; its length is the length byte plus 8 header bytes,
                // plus one more when bit 0 of the flags byte is set
                for (int i = 0; i < read; i++) {
                    int position = analyser.position;
                    if (position > 0 && position < 263) {
                        byte[] buffer = (byte[]) analyser.buffer;
                        buffer[position] = received[i];
                        if (position == 2) {
                            analyser.flags = received[i];
                        } else if (position == 3) {
                            // For example, a length byte of 4 with flag bit 0 clear gives 12, so
                            // the packet is emitted once 12 bytes, start byte included, are
                            // counted.
                            analyser.expectedLength = (received[i] & 255) + 8 + ((analyser.flags & 1) != 0 ? 1 : 0);
                        }
                        position++;
                        analyser.position = position;
                        // The packet is copied out and the analyser reset before posting, so the
                        // next byte starts a new search.
                        if (position == analyser.expectedLength) {
                            byte[] packet = new byte[position];
                            System.arraycopy(buffer, 0, packet, 0, position);
                            analyser.position = 0;
                            analyser.expectedLength = 263;
                            ((BrEdrProvider) analyser.provider).listenerHandler.obtainMessage(1, packet).sendToTarget();
                        }
                    } else if (received[i] == -1) {
                        analyser.position = 1;
                    } else if (position >= 263) {
                        Log.w("GAIABREDRProvider", "Packet is too long: received length is bigger than the maximum length of a GAIA packet. Resetting analyser.");
                        analyser.position = 0;
                        analyser.expectedLength = 263;
                    }
                }
            }
        }
        this.owner.getClass();
    }
}
