/*
 * Works with the Bluetooth adapter for one Context. The constructor looks up the adapter,
 * registers a receiver for adapter state changes and binds the GAIA GATT service. setScanning then
 * starts and stops LE scans through one shared LeScanCallback. The scanning flag is the only
 * record of whether a scan is active, and the service field stops a second bind.
 */
package app.bluetooth;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.chat.ServiceConnectionHandler;
import app.support4.MultiAdapter;
import com.cysarex.assistant.MainActivity;
import tasks.IndexedTask;
import app.upgrade.UpgradeTracker;

import com.solosglasses.solosairgosdk.internal.qcc5126.qcc.BTLibrary.services.GAIAGATTBLEService;

import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.CopyOnWriteArrayList;

public final class BleScanManager {
    public final Context context;
    public final BluetoothAdapter bluetoothAdapter;
    public MainActivity lifecycleScope;
    public UpgradeTracker upgradeTracker;
    public final CopyOnWriteArrayList gaiaManagers;
    public final IndexedTask task;
    public final HashSet listeners;
    public final HashMap devicesByAddress;
    public final ServiceConnectionHandler serviceConnection;
    public final BluetoothMessageHandler scanResultHandler;
    public Service service;
    public c4.GaiaSession session;
    public MultiAdapter connectionCallback;
    /**
     * Set when a scan is started, and cleared on a stop request or when no scanner is available.
     * setScanning compares against it, so repeating the same request does nothing.
     */
    public boolean scanning;
    public final LeScanCallback scanCallback;

    public BleScanManager(Context context) {
        this.scanCallback = new LeScanCallback(this);
        this.gaiaManagers = new CopyOnWriteArrayList();
        IndexedTask task = new IndexedTask(21);
        new Handler(Looper.getMainLooper());
        this.task = task;
        new BluetoothStateReceiver(this, 2);
        this.listeners = new HashSet();
        this.devicesByAddress = new HashMap();
        this.serviceConnection = new ServiceConnectionHandler(this, this);
        this.scanResultHandler = new BluetoothMessageHandler(this);
        // context must be assigned before the receiver registration and bindGattService below,
        // because both read this.context.
        this.context = context;
        Object systemService = context.getSystemService("bluetooth");
        this.bluetoothAdapter = ((BluetoothManager) systemService).getAdapter();
        new BluetoothStateReceiver(this, 0);
        Context ctx = this.context;
        IntentFilter filter = new IntentFilter("android.bluetooth.adapter.action.STATE_CHANGED");
        ctx.registerReceiver(new BluetoothStateReceiver(this), filter);
        bindGattService();
    }

    public final void setScanning(boolean scanning) {
        boolean canScan;
        // Before API 31 no runtime permission is checked. From 31 on, BLUETOOTH_SCAN must be
        // granted (0 is PERMISSION_GRANTED); otherwise the call returns without touching the
        // scanning flag.
        if (Build.VERSION.SDK_INT < 31) {
            canScan = true;
        } else {
            int permissionResult = androidx.core.content.ContextCompat.checkSelfPermission(this.context, "android.permission.BLUETOOTH_SCAN");
            canScan = (permissionResult == 0);
        }
        if (!canScan) {
            return;
        }
        LeScanCallback callback = this.scanCallback;
        // Only transitions act: true while idle starts a scan, false while scanning stops it, and
        // any other combination is a no-op.
        if (scanning && !this.scanning) {
            this.scanning = true;
            BluetoothLeScanner scanner = this.bluetoothAdapter.getBluetoothLeScanner();
            if (scanner != null) {
                scanner.startScan(callback);
            } else {
                // Resetting the flag when no scanner exists lets a later setScanning(true) try
                // again instead of being ignored.
                this.scanning = false;
                Log.e("ContentValues", "BluetoothLeScanner is null, cannot start scan");
            }
        } else if (!scanning && this.scanning) {
            // The flag is cleared before the scanner lookup, so the manager ends up not scanning
            // even when no scanner is returned. stopScan gets the same callback object that
            // startScan used.
            this.scanning = false;
            BluetoothLeScanner scanner = this.bluetoothAdapter.getBluetoothLeScanner();
            if (scanner != null) {
                scanner.stopScan(callback);
            }
        }
    }

    public final void bindGattService() {
        // Binding is skipped once service holds a value; this method never sets it. Flag 1 is
        // Context.BIND_AUTO_CREATE, so binding creates the service if it is not already running.
        if (this.service != null) {
            return;
        }
        Context ctx = this.context;
        Intent serviceIntent = new Intent(ctx, GAIAGATTBLEService.class);
        ctx.bindService(serviceIntent, this.serviceConnection, 1);
    }
}
