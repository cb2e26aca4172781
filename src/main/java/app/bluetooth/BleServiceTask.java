/*
 * A Runnable that performs one of three actions on a GAIAGATTBLEService, chosen by the mode fixed
 * at construction. Mode 0 calls v(). Mode 1 may issue a request with command code 7 through r().
 * Any other mode either passes a pending payload to t() or resets J0.
 */
package app.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.util.Log;

import com.solosglasses.solosairgosdk.internal.qcc5126.qcc.BTLibrary.services.GAIAGATTBLEService;

public final class BleServiceTask implements Runnable {
    public final int mode;
    public final GAIAGATTBLEService service;

    public BleServiceTask(GAIAGATTBLEService service, int mode) {
        this.mode = mode;
        this.service = service;
    }

    public final void run() {
        switch (mode) {
            case 0:
                service.v();
                return;
            case 1:
                GAIAGATTBLEService rssiService = this.service;
                // Mode 1 does nothing unless E0 is already true. E0 is then overwritten with
                // whether the request was issued, so any failed check leaves it false.
                if (rssiService.E0) {
                    boolean result = false;
                    if (rssiService.d != 2) {
                        Log.w("BLEService", "request read RSSI level not initiated: device is disconnected.");
                    } else {
                        BluetoothDevice device = this.service.c;
                        if (device == null) {
                            Log.w("BLEService", "request read RSSI level not initiated: device is null.");
                        } else if (device.getType() != 2) {
                            Log.w("BLEService", "request read RSSI level not initiated: device is not LE only.");
                        } else {
                            GAIAGATTBLEService requestService = this.service;
                            // result becomes true only after r() returns normally. If r() throws,
                            // the assignment to E0 below is skipped.
                            requestService.r(new CommandPacket(7, null, null, null, false));
                            result = true;
                        }
                    }
                    GAIAGATTBLEService stateService = this.service;
                    stateService.E0 = result;
                    return;
                }
                return;
            default:
                GAIAGATTBLEService retryService = this.service;
                // Every mode other than 0 and 1 lands here. Only when I0 is false and d equals 2
                // is J0 incremented and the payload of the PendingAck in D0.b passed to t();
                // otherwise J0 is set to 0. The cast throws ClassCastException if D0.b holds
                // another type.
                if (!retryService.I0 && retryService.d == 2) {
                    retryService.J0++;
                    retryService.t(((PendingAck) retryService.D0.b).payload);
                    return;
                }
                this.service.J0 = 0;

        }
    }

}
