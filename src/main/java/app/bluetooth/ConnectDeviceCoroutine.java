/*
 * A suspend lambda that runs one of two connection routines for the device whose id equals
 * address. A device's id is the name-based UUID built from its MAC address string. Variant 0 emits
 * DEVICE_CONNECTED for a matching current session; otherwise it finds a matching scanned device
 * and passes its MAC address to sendCommand on the bound BleConnection, binding the service first
 * if none is bound. Any other variant calls the disconnect callback when the service is missing,
 * not in state 2, or has no device, and calls connect() when its device matches. Neither body
 * suspends.
 */
package app.bluetooth;

import android.app.Service;
import android.bluetooth.BluetoothDevice;
import android.util.Log;

import kotlinx.coroutines.flow.MutableSharedFlow;
import app.support4.MultiAdapter;
import app.util2.AppHelpersKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

import java.util.Iterator;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

public final class ConnectDeviceCoroutine extends SuspendLambda implements Function1<Object, Object> {
    public final    int variant;
    public final Qcc5126Core owner;
    public final String address;

    public ConnectDeviceCoroutine(
            Qcc5126Core powerManager,
            String key,
            Continuation completion,
            int variant) {
        super(1, completion);
        this.variant = variant;
        this.owner = powerManager;
        this.address = key;
    }


    @Override
    public final Continuation create(Continuation completion) {
        // Copies owner and address into a new instance bound to the given completion. Variant 0
        // stays 0, and any other value becomes 1, which selects the same default body.
        switch (variant) {
            case 0:
                String key = this.address;
                return new ConnectDeviceCoroutine(this.owner, key, completion, 0);

            default:
                key = this.address;
                return new ConnectDeviceCoroutine(this.owner, key, completion, 1);

        }
    }

    @Override
    public final Object invoke(Object obj) {
        // Builds a fresh instance for the supplied continuation and runs its body immediately,
        // returning Unit. Exceptions thrown by the body propagate to the caller of invoke.
        Continuation completion = (Continuation) obj;
        switch (variant) {
            case 0:
                String key = this.address;
                ConnectDeviceCoroutine coroutine = new ConnectDeviceCoroutine(this.owner, key, completion, 0);
                Unit unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            default:
                key = this.address;
                coroutine = new ConnectDeviceCoroutine(this.owner, key, completion, 1);
                unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object suspendResult) {
        switch (variant) {
            case 0:
                {
                    AppHelpersKt.rethrowFailure(suspendResult);
                    Object match = null;
                    DeviceSession session = (DeviceSession) this.owner.getConnectedDevice().get();
                    // The current session is used only when its device UUID string equals address.
                    // A session for any other device is ignored, and the scan map is searched
                    // instead.
                    if (session == null || !session.getDeviceUuid().equals(this.address)) {
                        session = null;
                    }
                    // tryEmit never suspends, and its boolean result is not checked here, so an
                    // event the flow cannot accept immediately is lost.
                    if (session != null) {
                        ((MutableSharedFlow) this.owner.getEvents()).tryEmit(new DeviceCoreEvent(ConnectionState.DEVICE_CONNECTED, session));
                    } else {
                        BleScanManager scanManager = (BleScanManager) this.owner.scanManager;
                        // Each scanned device's address string is turned into a UUID with
                        // UUID.nameUUIDFromBytes and compared with address. The first match in map
                        // iteration order ends the loop; with no match, match stays null and
                        // nothing more happens.
                        Iterator it = scanManager.devicesByAddress.values().iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                break;
                            }
                            BluetoothDevice next = (BluetoothDevice) it.next();
                            if (this.address.equals(UUID.nameUUIDFromBytes(next.getAddress().getBytes()).toString())) {
                                match = next;
                                break;
                            }
                        }
                        BluetoothDevice device = (BluetoothDevice) match;
                        if (device != null) {
                            // When no service is bound, this run only starts binding and returns,
                            // so sendCommand is not tried until the lambda runs again.
                            if (scanManager.service == null) {
                                scanManager.bindGattService();
                                return Unit.INSTANCE;
                            }
                            // getClass() throws NullPointerException if scanResultHandler is null,
                            // before the command is sent.
                            scanManager.scanResultHandler.getClass();
                            // A false result from sendCommand logs a warning and, when a callback
                            // is registered, prints a line to standard output. The callback itself
                            // is not called.
                            if (!((BleConnection) scanManager.service).sendCommand(device.getAddress())) {
                                Log.w("ContentValues", "connection failed");
                                if (scanManager.connectionCallback != null) {
                                    System.out.print((Object) "onDeviceErrorConnected");
                                }
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    AppHelpersKt.rethrowFailure(suspendResult);
                    BleScanManager scanManager = (BleScanManager) this.owner.scanManager;
                    Service modularService = scanManager.service;
                    if (modularService == null) {
                        MultiAdapter callback = scanManager.connectionCallback;
                        if (callback != null) {
                            callback.disconnect();
                        }
                    } else if (((BleConnection) modularService).getState() != 2) {
                        MultiAdapter callback = scanManager.connectionCallback;
                        if (callback != null) {
                            callback.disconnect();
                        }
                    } else {
                        // A connected device whose derived UUID differs from address causes no
                        // action: neither connect() nor the disconnect callback runs.
                        BluetoothDevice connectedDevice = ((BleConnection) scanManager.service).getDevice();
                        if (connectedDevice == null) {
                            MultiAdapter callback = scanManager.connectionCallback;
                            if (callback != null) {
                                callback.disconnect();
                            }
                        } else if (this.address.equals(UUID.nameUUIDFromBytes(connectedDevice.getAddress().getBytes()).toString())) {
                            ((BleConnection) scanManager.service).connect();
                        }
                    }
                    return Unit.INSTANCE;
                }
        }

    }
}
