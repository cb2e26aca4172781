/*
 * Receives Bluetooth events as Android messages and routes each to its owner, which is held
 * weakly; if the owner has been collected, the message is dropped. For a scan-manager owner,
 * connection and bond changes are logged, a disconnect notifies the upgrade service and the
 * connection callback, and raw GAIA frames are parsed per manager and either given to that manager
 * or used to complete a pending request. A GAIA-ready device is saved to preferences and
 * announced, and upgrade events update the tracker. For a BR/EDR service owner, messages become
 * listener notifications or are fanned out to registered handlers as message 7.
 */
package app.bluetooth;

import android.app.Service;
import android.bluetooth.BluetoothDevice;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;

import app.background.DispatchingSuspendLambda;
import app.support4.MultiAdapter;
import app.text.StringUtils;
import app.upgrade.UpgradeTracker;
import com.solosglasses.minified.PacketParseException;
import com.solosglasses.solosairgosdk.internal.qcc5126.qcc.BTLibrary.services.GAIABREDRService;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

public final class BluetoothMessageHandler extends Handler {
    // 0 when the referenced owner is a BleScanManager, 1 when it is a GAIABREDRService
    public final int kind;
    /**
     * Weak reference to the owner; handleMessage casts it according to kind and returns at once
     * when get() yields null.
     */
    public final WeakReference serviceRef;

    /**
     * Builds a handler for a BR/EDR service owner; kind 1 selects the default branch of
     * handleMessage.
     */
    public BluetoothMessageHandler(GAIABREDRService service) {
        this.kind = 1;
        this.serviceRef = new WeakReference<>(service);
    }

    /**
     * Builds a handler for a scan-manager owner; kind 0 selects the first branch of handleMessage.
     */
    public BluetoothMessageHandler(BleScanManager bleScanManager) {
        this.kind = 0;
        this.serviceRef = new WeakReference<>(bleScanManager);
    }

    /**
     * Maps connection state codes 0 to 3 to names for logging; any other value gives UNKNOWN.
     */
    private String connectionStateToString(int i) {
        switch (i) {
            case 0:
                return "DISCONNECTED";
            case 1:
                return "CONNECTING";
            case 2:
                return "CONNECTED";
            case 3:
                return "DISCONNECTING";
            default:
                return "UNKNOWN";
        }
    }

    @Override
    public final void handleMessage(Message message) {
        // Dispatches on the owner kind first and then on message.what; the owner is fetched once
        // per message.
        switch (this.kind) {
            case 0: {
                BleScanManager manager = (BleScanManager) this.serviceRef.get();
                if (manager == null) {
                    return;
                }
                // Either of these may be null, and each use below checks for that before
                // dereferencing.
                MultiAdapter watcher = manager.connectionCallback;
                UpgradeTracker tracker = manager.upgradeTracker;
                switch (message.what) {
                    case 0: {
                        int state = (Integer) message.obj;
                        String stateName = connectionStateToString(state);
                        // State 0 is a disconnect: the upgrade service is told first, then the
                        // connection callback is disconnected.
                        if (state == 0) {
                            if (tracker != null) {
                                Service service = (Service) tracker.service;
                                if (service != null) {
                                    ((UpgradeService) service).onDisconnected();
                                }
                            }
                            if (watcher != null) {
                                watcher.disconnect();
                            }
                        }
                        Log.d("ContentValues", "Connection state has changed to ".concat(stateName));
                        break;
                    }
                    case 1: {
                        int bondState = (Integer) message.obj;
                        // Bond state 12 is logged as bonded and 11 as bonding, matching Android's
                        // BluetoothDevice bond constants; every other value is logged as no bond.
                        Log.d("ContentValues", "Handle a message from BT service: DEVICE_BOND_STATE_HAS_CHANGED: "
                                .concat(bondState == 12 ? "BONDED" : bondState == 11 ? "BONDING" : "BOND NONE"));
                        break;
                    }
                    case 2:
                        Log.d("ContentValues", "Handle a message from BT service: GATT_SUPPORT");
                        break;
                    case 3: {
                        // Raw GAIA frame; each manager in turn parses it with its own framing, and
                        // the loop stops at the first manager that handles it.
                        byte[] data = (byte[]) message.obj;
                        CopyOnWriteArrayList gaiaManagers = manager.gaiaManagers;
                        boolean handled = false;
                        for (int index = 0; index < gaiaManagers.size() && !handled; index++) {
                            GaiaManager gaiaManager = (GaiaManager) gaiaManagers.get(index);
                            gaiaManager.getClass();
                            GaiaPacket packet;
                            try {
                                int transport = gaiaManager.version;
                                // Version 0 framing: the vendor and command ids are read at
                                // offsets 0 and 2, and bytes from offset 4 on become the payload;
                                // for example, a 6-byte frame gives a 2-byte payload.
                                if (transport == 0) {
                                    packet = new GaiaPacket(0);
                                    int payloadLength = data.length - 4;
                                    // Frames shorter than 4 bytes cannot hold both ids and are
                                    // rejected.
                                    if (payloadLength < 0) {
                                        throw new PacketParseException(3);
                                    }
                                    packet.vendorId = io.sentry.config.a_2.g(0, data);
                                    packet.commandId = io.sentry.config.a_2.g(2, data);
                                    if (payloadLength > 0) {
                                        packet.payload = new byte[payloadLength];
                                        System.arraycopy(data, 4, packet.payload, 0, payloadLength);
                                    }
                                    // The raw frame is kept on the packet alongside the parsed
                                    // fields.
                                    packet.cached = data;
                                } else if (transport == 1) {
                                    // Version 1 framing needs at least 8 bytes, reads the ids at
                                    // offsets 4 and 6, and takes the payload from offset 8.
                                    packet = new GaiaPacket(1);
                                    int length = data.length;
                                    if (length < 8) {
                                        throw new PacketParseException(3);
                                    }
                                    byte flags = data[2];
                                    // 8 header bytes, plus a trailing byte when bit 0 of the flags is set
                                    int payloadLength = length - 8;
                                    // For example, a 12-byte frame gives a 4-byte payload, or 3
                                    // bytes when the flag bit marks a trailing byte.
                                    if ((flags & 1) != 0) {
                                        payloadLength = length - 9;
                                    }
                                    packet.vendorId = io.sentry.config.a_2.g(4, data);
                                    packet.commandId = io.sentry.config.a_2.g(6, data);
                                    // A zero or negative length leaves payload unset; an 8-byte
                                    // frame with the flag set gives -1 here.
                                    if (payloadLength > 0) {
                                        packet.payload = new byte[payloadLength];
                                        System.arraycopy(data, 8, packet.payload, 0, payloadLength);
                                    }
                                    packet.cached = data;
                                } else {
                                    // Any other version cannot parse the frame.
                                    throw new PacketParseException(5);
                                }
                            } catch (PacketParseException e) {
                                // A frame this manager cannot parse counts as unhandled, and the
                                // next manager gets a try.
                                handled = false;
                                continue;
                            }
                            int command = packet.commandId;
                            // commands without bit 15, and 49800, go to the manager; the others complete
                            // the pending request registered for their command
                            if ((command & 0x8000) == 0 || command == 49800) {
                                // If the manager refuses the packet, it is wrapped in a
                                // ByteCommand event and handed, with the manager's scope, to a
                                // DispatchingSuspendLambda; handled stays false, so later managers
                                // still see the frame.
                                handled = gaiaManager.canHandle(packet);
                                if (!handled) {
                                    GaiaCommand event = new ByteCommand(2);
                                    event.packet = packet;
                                    nr.e0_2.A(gaiaManager.scope, null, new DispatchingSuspendLambda(gaiaManager, event, null, 11), 3);
                                }
                                continue;
                            }
                            kotlinx.coroutines.CompletableDeferred pending;
                            // Clearing bit 15 gives the request key; for example, response 0x8012
                            // completes the request stored under 0x0012. The map is read under its
                            // own lock.
                            synchronized (gaiaManager.pendingRequests) {
                                pending = (kotlinx.coroutines.CompletableDeferred) gaiaManager.pendingRequests.get(packet.commandId & 0x7fff);
                            }
                            if (pending != null) {
                                ((kotlinx.coroutines.CompletableDeferred) pending).complete(packet);
                                handled = true;
                                continue;
                            }
                            // With no pending request, the frame stays unhandled for this manager.
                            handled = false;
                        }
                        if (!handled) {
                            Log.d("ContentValues", "the packet cannot be handle by any manager");
                        }
                        break;
                    }
                    case 4: {
                        Log.d("ContentValues", "GAIA Ready");
                        // The device address is persisted in private shared preferences under
                        // deviceAddress before the device is announced.
                        BluetoothDevice device = (BluetoothDevice) message.obj;
                        if (device != null) {
                            String address = device.getAddress();
                            SharedPreferences.Editor editor = manager.context.getSharedPreferences("SolosSdkQccPrefs", 0).edit();
                            editor.putString("deviceAddress", address);
                            editor.apply();
                            // Nothing is announced unless a callback exists and its target core
                            // reports active; then a session is stored as the connected device and
                            // a DEVICE_CONNECTED event is emitted.
                            if (watcher != null && Qcc5126Core.isActive((Qcc5126Core) watcher.target)) {
                                DeviceSession connectedDevice = new DeviceSession(
                                        ((Qcc5126Core) watcher.target).getManager(),
                                        device);
                                ((Qcc5126Core) watcher.target).getConnectedDevice().set(connectedDevice);
                                ((Qcc5126Core) watcher.target).getEvents()
                                        .tryEmit(new DeviceCoreEvent(ConnectionState.DEVICE_CONNECTED, connectedDevice));
                            }
                        }
                        break;
                    }
                    case 7: {
                        // Upgrade events: arg1 selects the event and obj carries its value; all of
                        // them are ignored when there is no tracker.
                        int event = message.arg1;
                        Object obj = message.obj;
                        if (tracker != null) {
                            switch (event) {
                                // Event 0 ends the upgrade: the start time is cleared, the
                                // controller moves to state 4 and the service is told the upgrade
                                // finished.
                                case 0: {
                                    tracker.startTime = 0L;
                                    UpgradeController controller = (UpgradeController) tracker.controller;
                                    if (controller != null) {
                                        controller.setState(4);
                                    }
                                    Service service = (Service) tracker.service;
                                    if (service != null) {
                                        ((UpgradeService) service).onUpgradeFinished();
                                    }
                                    break;
                                }
                                case 1: {
                                    // Confirmation 1 moves the controller to state 3, values 2
                                    // through 5 ask the service for confirmation, and any other
                                    // value is ignored.
                                    int confirmation = (Integer) obj;
                                    if (confirmation == 1) {
                                        UpgradeController controller = (UpgradeController) tracker.controller;
                                        if (controller != null) {
                                            controller.setState(3);
                                        }
                                    } else if (confirmation >= 2 && confirmation <= 5) {
                                        Service service = (Service) tracker.service;
                                        if (service != null) {
                                            ((UpgradeService) service).onConfirmationRequired();
                                        }
                                    }
                                    break;
                                }
                                case 2:
                                    // Event 2 with value 0 records the start time only if none is
                                    // recorded yet, so repeated events do not restart the clock.
                                    if (((Integer) obj).intValue() == 0 && tracker.startTime == 0L) {
                                        tracker.startTime = SystemClock.elapsedRealtime();
                                    }
                                    break;
                                case 3:
                                    if (obj == null) {
                                        tracker.startTime = 0L;
                                        throw null;
                                    }
                                    throw new ClassCastException();
                                case 4: {
                                    ((Double) obj).getClass();
                                    UpgradeController controller = (UpgradeController) tracker.controller;
                                    if (controller != null
                                            && (DeviceSession) ((Qcc5126Core) controller.session).getConnectedDevice().get() != null
                                            && ((Qcc5126Core) controller.session).getUpgradeRef().get() != null) {
                                        throw new ClassCastException();
                                    }
                                    break;
                                }
                                default:
                                    break;
                            }
                        }
                        break;
                    }
                    default:
                        // Codes not listed above, such as 5 and 6, are only logged.
                        Log.d("ContentValues", "Handle a message from BT service: UNHANDLED MESSAGE: " + message.what);
                        break;
                }
                return;
            }
            default: {
                // The BR/EDR branch turns provider messages into notifications for the service's
                // listeners.
                GAIABREDRService service = (GAIABREDRService) this.serviceRef.get();
                if (service == null) {
                    return;
                }
                service.getClass();
                ArrayList handlers = service.handlers;
                switch (message.what) {
                    case 0: {
                        int state = (Integer) message.obj;
                        // States 1 to 3 pass through unchanged and anything else is reported as 0,
                        // but only an actual 0 triggers disconnection handling.
                        service.notifyListeners(0, Integer.valueOf(state == 2 ? 2 : state == 1 ? 1 : state == 3 ? 3 : 0));
                        if (state == 0) {
                            service.handleDisconnection();
                        }
                        break;
                    }
                    case 1:
                        // Message 1 carries a received byte frame, passed to listeners as
                        // notification 3.
                        service.notifyListeners(3, (byte[]) message.obj);
                        break;
                    case 2: {
                        int error = (Integer) message.obj;
                        // Error 0 is a failed connection and 1 a lost one; other codes are logged
                        // with their number.
                        Log.w("GAIABREDRService", "Handle a message from BR/EDR Provider: ERROR: " + (error == 0
                                ? "CONNECTION_FAILED"
                                : error == 1 ? "CONNECTION_LOST" : StringUtils.concatNumber(error, "UNKNOWN ")));
                        break;
                    }
                    case 3:
                        // Message 3's object is passed to listeners unchanged as notification 4.
                        service.notifyListeners(4, message.obj);
                        break;
                    case 4: {
                        // Message 4 goes to each registered handler as message 7 with the same
                        // arg1 and obj, the shape the upgrade case above reads.
                        int arg1 = message.arg1;
                        Object obj = message.obj;
                        if (!handlers.isEmpty()) {
                            for (int index = 0; index < handlers.size(); index++) {
                                ((Handler) handlers.get(index)).obtainMessage(7, arg1, 0, obj).sendToTarget();
                            }
                        }
                        handlers.isEmpty();
                        break;
                    }
                    default:
                        break;
                }
                return;
            }
        }
    }
}
