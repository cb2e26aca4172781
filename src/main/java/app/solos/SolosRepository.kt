package app.solos
import timber.log.l
import timber.log.k
import timber.log.a

import android.Manifest
import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Looper
import androidx.core.content.ContextCompat
import app.preferences2.DataStoreHelper
import app.preferences2.UserPreferenceKeys
import app.solos.camera.BrandConfig
import app.solos.camera.BrandContext
import app.solos.camera.CameraConnection
import app.solos.camera.ConnectionManager
import app.solos.camera.ScanListener
import com.cysarex.assistant.settings.solos.SolosManagerInitializationException
import com.cysarex.assistant.settings.solos.SolosScannerInitializationException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlin.time.Duration.Companion.seconds
import app.cameracontrol.CameraCommandChannel as CameraScanner
import solos.camera.SceneResolution
import timber.log.Timber
import java.util.Collections
import java.util.IdentityHashMap
import java.util.concurrent.atomic.AtomicLong
import t2.e
import t2.k
import t2.l
import t2.S

/**
 * Repository for managing interactions with Solos smart glasses via the Solos SDK.
 *
 * This class wraps the SDK's `Manager` and `Scanner` classes and encapsulates the direct
 * interactions with them.
 *
 * ## Key Responsibilities:
 *
 * - **Device Discovery**: Keeps track of the scan listeners registered on the scanner
 * - **Connection Management**: Connects to devices and tears connections down for a reconnect
 * - **Default Device**: Saves, reads and forgets the default device in DataStore
 * - **Bluetooth Headset Discovery**: Looks up a connected Bluetooth headset
 * - **Scan Resolution**: Reads the user's preferred describe-scene and scan-text resolutions
 *
 * ## Resource Management:
 *
 * The Manager and Scanner are created lazily on first access using double-checked locking,
 * always on the main thread.
 *
 * @property context The application context for SDK operations.
 * @property dataStoreHelper Helper for accessing persistent preferences (e.g., the stored device).
 */
class SolosRepository(
    internal val context: Context,
    private val dataStoreHelper: DataStoreHelper,
) {
    @SuppressLint("StaticFieldLeak")
    @Volatile
    private var instance: BrandContext? = null

    @Volatile
    private var cameraScanner: ConnectionManager? = null

    @SuppressLint("StaticFieldLeak")
    @Volatile
    private var externalStatusListener: SolosConnectCallback? = null

    @Volatile
    internal var activeDevice: CameraConnection? = null

    @Volatile
    private var externalCameraListener: CameraScanListener? = null
    /**
     * Keyed by identity, not equals, mapping each scan listener to the scanner it was added to so
     * it can later be removed from that scanner.
     */
    private val scanListenerOwners = Collections.synchronizedMap(IdentityHashMap<ScanListener, ConnectionManager>())

    // Stores the last-known device so camera-scan callbacks remain removable
    // after activeDevice has been nulled.
    @Volatile
    private var lastKnownDevice: CameraConnection? = null

    private val config = BrandConfig

    internal var defaultDevice: CameraConnection? = null

    private val lock = Any()
    private val reconnectAttemptId = AtomicLong(0L)

    // The split-out scan and connect callbacks read the same attempt counter under these names.
    internal val attemptCounter: AtomicLong get() = reconnectAttemptId
    internal val reconnectAttempts: AtomicLong get() = reconnectAttemptId

    // Callers outside this class read the preference helper and the last-known device under
    // these names.
    internal val dataStore: DataStoreHelper get() = dataStoreHelper
    internal var lastDevice: CameraConnection?
        get() = lastKnownDevice
        set(value) {
            lastKnownDevice = value
        }

    // The split-out connect callbacks clear the attempt's status listener and active device under
    // these names.
    internal var statusListener: SolosConnectCallback?
        get() = externalStatusListener
        set(value) {
            externalStatusListener = value
        }
    internal var connectedDevice: CameraConnection?
        get() = activeDevice
        set(value) {
            activeDevice = value
        }

    // The camera scan listener that tryToConnectToCamera registers, read back by
    // detachCameraListener.
    internal var cameraScanListener: CameraScanListener?
        get() = externalCameraListener
        set(value) {
            externalCameraListener = value
        }

    companion object {
        /**
         * Resumes [continuation] with [error] at most once, cancels the attempt's jobs held in the
         * two refs and clears the repository's status listener and active device; connectTo's
         * resumeOnce and the split-out connect callbacks hand on to it.
         */
        internal fun resumeOnce(
            continuation: CancellableContinuation<ConnectResult>,
            connectedRef: Ref.BooleanRef,
            firstError: Ref.ObjectRef<*>,
            timedOut: Ref.ObjectRef<*>,
            listener: SolosRepository,
            error: ConnectResult,
        ) {
            synchronized(continuation) {
                if (!connectedRef.element && continuation.isActive) {
                    connectedRef.element = true
                    (firstError.element as? Job)?.cancel()
                    (timedOut.element as? Job)?.cancel()
                    listener.externalStatusListener = null
                    listener.activeDevice = null
                    continuation.resume(error)
                }
            }
        }
    }

    /**
     * Connects to the specified camera device with optional camera and timeout parameters.
     *
     * The connection status listener is registered on the device and kept as the active one
     * until the connection completes, times out or the caller is cancelled.
     *
     * @param device The device to connect to (from the scanner's found devices list).
     * @param cameraName Optional name to select a specific camera.
     * @param isLongerTimeout If true, uses a longer timeout for slower connections.
     * @return The [ConnectResult] of the connection attempt.
     */
    @Suppress("NestedBlockDepth")
    suspend fun connectTo(
        device: CameraConnection,
        cameraName: String? = null,
        isLongerTimeout: Boolean = false,
    ): ConnectResult =
        suspendCancellableCoroutine { continuation ->
            val resetAttemptId = reconnectAttemptId.get()
            val resumed = Ref.BooleanRef()
            val awaitingConnection = Ref.BooleanRef()
            val connectJob = Ref.ObjectRef<Job?>()
            val timeoutJob = Ref.ObjectRef<Job?>()
            Timber.e(
                "SolosRepo.connectTo:init ${device.cameraName}, cameraName: $cameraName, longerTimeout: $isLongerTimeout",
            )

            // Resumes the continuation at most once and releases the connection attempt's jobs.
            fun resumeOnce(state: ConnectResult) {
                Timber.a("SolosRepo.connectTo:resumeOnce: $state")
                // The timeout job and the listener share the resumed flag, so this check and set
                // run under one lock to resume the continuation at most once. Resuming it twice
                // would throw.
                SolosRepository.resumeOnce(continuation, resumed, connectJob, timeoutJob, this@SolosRepository, state)
            }

            val connectStatusListener = SolosConnectCallback(
                this,
                resetAttemptId,
                device,
                resumed,
                connectJob,
                timeoutJob,
                continuation,
                cameraName,
                awaitingConnection,
            )

            // Takes the previous attempt's listener off the previous device before it is replaced,
            // so an overlapping call leaves no stale listener attached.
            externalStatusListener?.let { old ->
                runCatching { activeDevice?.removeStateListener(old) }
            }
            externalStatusListener = connectStatusListener
            activeDevice = device
            device.removeStateListener(connectStatusListener)
            device.addStateListener(connectStatusListener)

            // The scope uses the caller's context, so this coroutine is a child of the caller's
            // job and ends when the caller is cancelled.
            connectJob.element = CoroutineScope(continuation.context).launch {
                // hardResetForReconnect increments the counter, so a reset that ran after this
                // call began skips the connect. Nothing resumes the caller then except the timeout
                // job or cancellation.
                if (resetAttemptId != reconnectAttemptId.get()) {
                    Timber.e("SolosRepo.connectTo:skipStaleConnect stale=$resetAttemptId")
                    return@launch
                }
                awaitingConnection.element = true
                try {
                    device.waitForConnection()
                } catch (e: Exception) {
                    Timber.e("SolosRepo.connectTo:connect failed=${e::class.java.name} msg=${e.message}")
                    // A throwing connect does not resume the caller; it gets its result from the
                    // timeout job after 15 or 30 seconds.
                    awaitingConnection.element = false
                }
            }

            // Runs whether or not a result was already delivered, so it always detaches the
            // listener and clears the active device.
            continuation.invokeOnCancellation {
                connectJob.element?.cancel()
                timeoutJob.element?.cancel()
                runCatching { device.removeStateListener(connectStatusListener) }
                externalStatusListener = null
                activeDevice = null
            }

            timeoutJob.element =
                CoroutineScope(continuation.context).launch {
                    // Timeout is 30 s when isLongerTimeout is set, otherwise 15 s.
                    delay(if (isLongerTimeout) 30.seconds else 15.seconds)
                    // This read is unlocked as a fast exit; resumeOnce checks the flag again under
                    // the lock.
                    if (resumed.element) {
                        return@launch
                    }
                    // The device may have connected without the listener resuming the caller, so
                    // it is checked before a timeout is reported. If the check throws, it counts
                    // as not connected.
                    val didConnect = runCatching { device.isConnected }.getOrDefault(false)
                    if (didConnect) {
                        resumeOnce(ConnectResult.CONNECTED)
                        return@launch
                    }
                    awaitingConnection.element = false
                    resumeOnce(ConnectResult.TIMEOUT)
                }
        }

    /**
     * Creates the SDK Manager on the main thread.
     *
     * When called from another thread, this blocks until the Manager has been created
     * on the main thread.
     *
     * @return A new [BrandContext] instance.
     * @throws SolosManagerInitializationException if Manager creation fails.
     */
    private fun createManagerOnMainThread(): BrandContext {
        Timber.e("SolosRepo.createManagerOnMainThread: called")

        // On the main thread the Manager is built directly, without runBlocking.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            try {
                Timber.e("SolosRepo.createManagerOnMainThread: On main thread, creating Manager")
                return BrandContext(context, config)
            } catch (e: Exception) {
                Timber.d(e, "createManagerOnMainThread: Failed to create Manager on main thread")
                throw SolosManagerInitializationException(
                    "Failed to initialize Solos Manager on main thread",
                    e,
                )
            }
        }
        var manager: BrandContext? = null
        var failure: Throwable? = null
        // Blocks the calling thread until the main thread has run the constructor. Only Exception
        // is caught and rethrown as the cause; an Error propagates unwrapped.
        runBlocking(Dispatchers.Main.immediate) {
            try {
                manager = BrandContext(context, config)
            } catch (e: Exception) {
                failure = e
            }
        }
        return manager ?: throw SolosManagerInitializationException(
            "Failed to initialize Solos Manager on main thread",
            failure,
        )
    }

    @SuppressLint("MissingPermission")
    suspend fun getConnectedBluetoothHeadset(context: Context): BluetoothDevice? =
        suspendCancellableCoroutine { continuation ->
            Timber.e("SolosRepo.getConnectedBluetoothHeadset: called")
            val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()

            if (bluetoothAdapter != null && bluetoothAdapter.isEnabled) {
                // BLUETOOTH_CONNECT is the runtime permission from Android 12 (API 31); older
                // versions use BLUETOOTH.
                val hasBluetoothPermission =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        ContextCompat.checkSelfPermission(
                            this.context,
                            Manifest.permission.BLUETOOTH_CONNECT,
                        ) == PackageManager.PERMISSION_GRANTED
                    } else {
                        ContextCompat.checkSelfPermission(this.context, Manifest.permission.BLUETOOTH) ==
                            PackageManager.PERMISSION_GRANTED
                    }

                if (hasBluetoothPermission) {
                    val controller = bluetoothAdapter
                    val profileListener =
                        object : BluetoothProfile.ServiceListener {
                            @SuppressLint("MissingPermission")
                            override fun onServiceConnected(
                                profile: Int,
                                proxy: BluetoothProfile?,
                            ) {
                                // Devices are read before the proxy is closed. The first connected
                                // headset is returned, or null when none is connected.
                                val connectedDevices = proxy?.connectedDevices ?: emptyList()
                                bluetoothAdapter
                                    .closeProfileProxy(BluetoothProfile.HEADSET, proxy)

                                if (connectedDevices.isNotEmpty()) {
                                    continuation.resumeWith(Result.success(connectedDevices.first()))
                                } else {
                                    continuation.resumeWith(Result.success(null))
                                }
                            }

                            override fun onServiceDisconnected(profile: Int) {}
                        }
                    // The proxy is bound with the context argument, while the permission check
                    // uses the repository's context.
                    controller.getProfileProxy(context, profileListener, BluetoothProfile.HEADSET)
                    Timber.e("SolosRepo.getConnectedBluetoothHeadset: getProfileProxy for HEADSET profile")
                    // On cancellation the HEADSET profile proxy is closed.
                    continuation.invokeOnCancellation {
                        bluetoothAdapter.closeProfileProxy(BluetoothProfile.HEADSET, null)
                    }
                } else {
                    Timber.k("SolosRepo.getConnectedBluetoothHeadset: Missing Bluetooth permission")
                    continuation.resumeWith(Result.success(null))
                }
            } else {
                Timber.k("SolosRepo.getConnectedBluetoothHeadset: Bluetooth adapter is null or disabled")
                continuation.resumeWith(Result.success(null))
            }
        }

    /**
     * Creates the SDK Scanner for the given Manager on the main thread.
     *
     * When called from another thread, this blocks until the Scanner has been created
     * on the main thread.
     *
     * @return A [ConnectionManager] instance for device scanning.
     * @throws SolosScannerInitializationException if Scanner creation fails.
     */
    internal fun createScanner(manager: BrandContext): ConnectionManager {
        Timber.e("SolosRepo.createScannerOnMainThread: called")

        if (Looper.myLooper() == Looper.getMainLooper()) {
            try {
                Timber.e("SolosRepo.createScannerOnMainThread: On main thread, getting Scanner")
                return ConnectionManager(manager.context!!, manager.config)
            } catch (e: Exception) {
                Timber.d(e, "createScannerOnMainThread: Failed to get Scanner on main thread")
                throw SolosScannerInitializationException(
                    "Failed to initialize Solos Scanner on main thread",
                    e,
                )
            }
        }
        var scanner: ConnectionManager? = null
        var failure: Throwable? = null
        // Same blocking hand-off as for the Manager; the caught exception becomes the cause of the
        // thrown one.
        runBlocking(Dispatchers.Main.immediate) {
            try {
                scanner = ConnectionManager(manager.context!!, manager.config)
            } catch (e: Exception) {
                failure = e
            }
        }
        return scanner ?: throw SolosScannerInitializationException(
            "Failed to initialize Solos Scanner on main thread",
            failure,
        )
    }

    /**
     * Saves the given device as the default device.
     *
     * The device name and the name of its active camera are stored in the preferences.
     *
     * @param device The device to save as default.
     */
    suspend fun saveAsDefaultDevice(device: CameraConnection) {
        val deviceName = device.cameraName
        val cameraIdentifier = device.activeCamera?.primary
        Timber.e("SolosRepo.saveAsDefaultDevice: called for $deviceName, camera: $cameraIdentifier")
        defaultDevice = device
        dataStoreHelper.saveUserPreference(device.cameraName, UserPreferenceKeys.solos)
        // An empty string is stored when the device has no active camera, so storedDevice can
        // return an empty camera identifier.
        dataStoreHelper.saveUserPreference((device.activeCamera?.primary as String?).orEmpty(), UserPreferenceKeys.solosVision)
    }

    /**
     * Disconnects the default device and clears it from memory and from the stored preferences.
     */
    suspend fun forgetDefaultDevice() {
        Timber.e("SolosRepo.forgetDefaultDevice: called for device: ${defaultDevice?.cameraName}")
        defaultDevice?.activeCamera?.maybeRequestSystemUpdate(true)
        // An empty device identifier is what storedDevice treats as no stored device. It is stored before the
        // disconnect, whose rescan (SolosViewModel.onStatusChanged) then finds no stored glasses to connect.
        dataStoreHelper.saveUserPreference("", UserPreferenceKeys.solos)
        dataStoreHelper.saveUserPreference("", UserPreferenceKeys.solosVision)
        defaultDevice?.disconnectCamera()
        defaultDevice = null
    }

    /**
     * Retrieves the device serial number from the default device if one is set.
     *
     * @return The device serial number if available, null otherwise.
     */
    suspend fun getDeviceSerialNumber(): String? {
        Timber.e("SolosRepo.getDeviceSerialNumber: called for device: ${defaultDevice?.cameraName}")
        val serialNumber = defaultDevice?.disconnectListener?.serialNumber()
        Timber.e("SolosRepo.getDeviceSerialNumber: Serial number: $serialNumber")
        return serialNumber
    }

    /**
     * Retrieves stored device identification information.
     *
     * Looks up previously saved device and camera identifiers from preferences.
     * Returns null if no device has been stored.
     *
     * @return A Pair containing (deviceIdentifier, cameraIdentifier), or null if not found.
     */
    suspend fun storedDevice(): Pair<String, String>? {
        Timber.e("SolosRepo.storedDevice: called")
        // An unset value becomes empty; a stored value that is not a String throws
        // ClassCastException.
        val deviceIdentifier = dataStoreHelper.getUserPreference("", UserPreferenceKeys.solos) as String? ?: ""
        val cameraIdentifier = dataStoreHelper.getUserPreference("", UserPreferenceKeys.solosVision) as String? ?: ""

        // Only the device identifier decides presence; the camera identifier may be empty.
        return if (deviceIdentifier.isEmpty()) {
            Timber.e("SolosRepo.storedDevice: No stored device found")
            null
        } else {
            Timber.e("SolosRepo.storedDevice: Found stored device: $deviceIdentifier, vision: $cameraIdentifier")
            Pair(deviceIdentifier, cameraIdentifier)
        }
    }

    /**
     * Registers the given scan listener with the scanner and starts a device scan; stopScanning
     * undoes both.
     */
    fun startScanning(listener: ScanListener) {
        val scanner = getScanner()
        registerScanListener(scanner, listener)
        // A failed start is logged; the listener stays registered until stopScanning.
        runCatching {
            scanner.startCameraScan()
        }.onFailure { Timber.l(it, "SolosRepo.startScanning: startScan failed") }
    }

    /**
     * Watches the pairing scan that SuspendTask kind 8 started for [pairing] (called whether or not the scan
     * started): when the scanner has found no glasses within 20 s, the auto-connect's scan timeout, the scan is
     * stopped and the attempt ends as every failed pairing scan does (PairingScanCallback.onFailure), in
     * DisconnectedState.
     */
    suspend fun observeScanResults(scanner: ConnectionManager, pairing: app.navigation.SolosPairingSharedViewModel) {
        delay(20_000L)
        if (synchronized(scanner.scanResults.c) { scanner.scanResults.b.isEmpty() }) {
            Timber.e("SolosRepo.observeScanResults: timeout, no glasses found")
            pairing.stopScanning()
            pairing.setUiState(app.navigation.SolosUiState.DisconnectedState)
        }
    }

    /**
     * Stops any active device scan and unregisters the given scan listener.
     */
    fun stopScanning(listener: ScanListener) {
        Timber.e("SolosRepo.stopScanning: called")
        // A failed stopSession is logged, and the listener is unregistered regardless.
        runCatching {
            cameraScanner?.cancelScan()
        }.onFailure { Timber.l(it, "SolosRepo.stopScanning: stopScan failed") }
        unregisterScanListener(listener)
    }

    suspend fun getDescribeSceneResolution(): SceneResolution {
        Timber.e("SolosRepo.getDescribeSceneResolution: called")
        val resolutionString =
            dataStoreHelper.getUserPreference(
                "RESOLUTION_1024_768",
                UserPreferenceKeys.describeScenesResolution,
            ) as String
        // valueOf throws IllegalArgumentException when the stored string is not a SceneResolution
        // constant name; the default applies only when nothing is stored.
        return SceneResolution.valueOf(resolutionString)
    }

    suspend fun getScanTextResolution(): SceneResolution {
        Timber.e("SolosRepo.getScanTextResolution: called")
        val resolutionString =
            dataStoreHelper.getUserPreference(
                "RESOLUTION_2048_1536",
                UserPreferenceKeys.scanTextResolution,
            ) as String
        return SceneResolution.valueOf(resolutionString)
    }

    /**
     * Returns an existing Scanner or lazily initializes one on first access.
     *
     * The scanner is used for device discovery and connection management.
     * This method internally handles Manager creation if needed.
     *
     * Thread safety: Uses double-checked locking pattern to ensure the Scanner
     * is initialized only once, even with concurrent access from multiple threads.
     *
     * @return An initialized [ConnectionManager] ready for device scanning and connection.
     */
    fun getScanner(): ConnectionManager {
        // Unlocked fast path; the field is volatile, so a scanner published under the lock is seen
        // here.
        cameraScanner?.let { return it }
        if (Looper.myLooper() != Looper.getMainLooper()) {
            return runBlocking(Dispatchers.Main.immediate) { getScanner() }
        }
        synchronized(lock) {
            cameraScanner?.let { return it }
            // Reentrant lock on the same object. The Manager is reused unless
            // hardResetForReconnect cleared it.
            val currManager = instance ?: synchronized(lock) { instance ?: createManagerOnMainThread().also { instance = it } }
            return createScanner(currManager).also { cameraScanner = it }
        }
    }

    /**
     * Tears down the current connection/scan session so a subsequent connect can start
     * with a fresh state. If [recreateSdk] is set, the Manager is dropped so that it is
     * created again on next use.
     */
    suspend fun hardResetForReconnect(
        reason: String,
        recreateSdk: Boolean,
    ) {
        // Raising the attempt id makes any connectTo whose connect has not started yet skip it.
        val attemptId = reconnectAttemptId.incrementAndGet()
        Timber.e(
            "SolosRepo.hardResetForReconnect: reason=$reason attempt=$attemptId recreateSdk=$recreateSdk",
        )
        // Snapshots are taken first because the fields are cleared further down.
        val scanner = cameraScanner
        val currentDevice = defaultDevice

        withContext(Dispatchers.Main.immediate) {
            runCatching { scanner?.cancelScan() }
        }

        // Iterating a synchronized map needs its lock, so entries are copied under it and removed
        // from their scanners outside it.
        val owners = synchronized(scanListenerOwners) { scanListenerOwners.entries.toList() }
        owners.forEach { (listener, owner) ->
            runCatching { synchronized(owner.scanListeners.c) { owner.scanListeners.b.remove(listener) } }
                .onFailure { Timber.l(it, "SolosRepo.hardResetForReconnect: removeScanCallbackListener failed") }
        }
        scanListenerOwners.clear()

        externalStatusListener?.let { listener ->
            runCatching { activeDevice?.removeStateListener(listener) }
                .onFailure { Timber.l(it, "SolosRepo.hardResetForReconnect: removeStatusChangeListener failed") }
        }
        // Cleared even when removal failed, so the next connectTo does not try it again.
        externalStatusListener = null
        activeDevice = null

        runCatching { currentDevice?.commandChannel?.close() }
            .onFailure { Timber.l(it, "SolosRepo.hardResetForReconnect: cameraScanner.stopScan failed") }
        detachCameraListener(currentDevice)

        runCatching { currentDevice?.activeCamera?.maybeRequestSystemUpdate(true) }
            .onFailure { Timber.l(it, "SolosRepo.hardResetForReconnect: camera.disconnect failed") }
        runCatching { currentDevice?.disconnectCamera() }
            .onFailure { Timber.l(it, "SolosRepo.hardResetForReconnect: device.disconnect failed") }
        // Only the in-memory device is dropped; unlike forgetDefaultDevice, the stored identifiers
        // stay, so storedDevice still returns them.
        defaultDevice = null

        // Only the Manager is dropped. getScanner returns the cached scanner while one exists, so
        // a new Manager is built only once cameraScanner is null.
        if (recreateSdk) {
            synchronized(lock) {
                instance = null
            }
        }
    }

    fun registerScanListener(
        scanner: ConnectionManager,
        listener: ScanListener,
    ) {
        runCatching { scanner.scanListeners.a(listener) }
            .onFailure { Timber.l(it, "SolosRepo.registerScanListener: add failed") }
        // Recorded even when the add failed. Registering the same listener with another scanner
        // replaces its owner.
        scanListenerOwners[listener] = scanner
    }

    fun detachCameraListener(device: CameraConnection?) {
        val listenerToRemove = externalCameraListener ?: return
        // Falls back to the last known device, since activeDevice may already be null.
        val scanner = device?.commandChannel ?: lastKnownDevice?.commandChannel
        if (scanner != null) {
            invokeCameraScannerRemove(scanner, listenerToRemove)
        }
        // Cleared even when no scanner was found to remove it from.
        externalCameraListener = null
        lastKnownDevice = null
    }

    /**
     * The cleanup after a connect attempt failed (ConnectFailureHandler runs it when the connect's
     * continuation ends): as connectTo's cancellation handler, [listener] is taken off [device] and
     * the attempt's status listener and active device are cleared; then the attempt is marked not
     * connected in [connectedRef] and its latch in [attemptsRef] is counted down, so whoever waits
     * for the attempt to end is released.
     */
    internal suspend fun onConnectFailure(
        device: CameraConnection,
        attemptsRef: Ref.ObjectRef<java.util.concurrent.CountDownLatch>,
        connectedRef: Ref.ObjectRef<Boolean>,
        listener: SolosConnectCallback,
    ) {
        Timber.e("SolosRepo.onConnectFailure: ${device.cameraName}")
        runCatching { device.removeStateListener(listener) }
            .onFailure { Timber.l(it, "SolosRepo.onConnectFailure: removeStatusChangeListener failed") }
        if (externalStatusListener === listener) {
            externalStatusListener = null
            activeDevice = null
        }
        connectedRef.element = false
        attemptsRef.element?.countDown()
    }

    fun unregisterScanListener(listener: ScanListener) {
        // An unknown listener is a no-op.
        val owner = scanListenerOwners.remove(listener)
        owner?.let { scanner ->
            runCatching { synchronized(scanner.scanListeners.c) { scanner.scanListeners.b.remove(listener) } }
                .onFailure { Timber.l(it, "SolosRepo.unregisterScanListener: remove failed") }
        }
    }

    // Tries the known remove methods by reflection and stops at the first one that exists.
    private fun invokeCameraScannerRemove(
        scanner: CameraScanner,
        listener: CameraScanListener,
    ) {
        for (methodName in listOf(
            "removeScanCallbackListener",
            "removeCameraScanCallbackListener",
            "removeCameraScanListener",
        )) {
            try {
                // getMethod finds only public methods whose single parameter type is exactly
                // CameraScanListener.
                val method = CameraScanner::class.java.getMethod(methodName, CameraScanListener::class.java)
                method.invoke(scanner, listener)
                Timber.e("SolosRepo.invokeCameraScannerRemove: removed camera scan listener via $methodName")
                return
            } catch (_: NoSuchMethodException) {
            } catch (suppress: Throwable) {
                Timber.l(suppress, "SolosRepo.invokeCameraScannerRemove: remove failed via $methodName")
                return
            }
        }
        Timber.k("SolosRepo.invokeCameraScannerRemove: no known remove method on ${CameraScanner::class.java.name}")
    }
}
