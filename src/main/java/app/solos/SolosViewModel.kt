package app.solos

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.preferences2.UserPreferenceKeys
import app.solos.camera.ConnectionState
import app.solos.camera.ConnectionStatusListener
import app.solos.camera.ScanListener
import app.solos.camera.CameraConnection as SolosGlasses
import solos.camera.SceneResolution
import device.settings.SettingHandler
import app.bluetooth.TapSensitivity
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.math.pow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import t2.e

@OptIn(ExperimentalCoroutinesApi::class)
class SolosViewModel(
    val repository: SolosRepository
) : ViewModel(), ScanListener, ConnectionStatusListener {
    var connectJob: Job? = null
    var autoConnectJob: Job? = null
    var scanJob: Job? = null
    var retryAttempt = 0

    private val _scanResults = androidx.compose.runtime.snapshots.SnapshotStateList<SolosGlasses>()

    init {
        Timber.e("SolosRepo.hasStoreDevices: called")
    }

    private val _hasStoredDevices: Flow<Boolean> = repository.dataStore
        .get(UserPreferenceKeys.solos, "")
        // A write of another preference leaves the stored glasses as they were: no new emission, no reconnect.
        .distinctUntilChanged()
        .transformLatest { value ->
            Timber.e("SolosRepo.hasStoreDevices: flow update: '$value'")
            // Any non-empty stored key counts as a stored device. The default empty value, used
            // when the key is unset, maps to false.
            emit(value.isNotEmpty())
        }
    private val _status = MutableStateFlow<app.solos.ConnectionState>(InitialStatus)
    val status = _status.asStateFlow()
    val _scanResolution = MutableStateFlow(SceneResolution.RESOLUTION_2048_1536)
    val scanResolution = _scanResolution.asStateFlow()
    val _describeSceneResolution = MutableStateFlow(SceneResolution.RESOLUTION_1024_768)
    val describeSceneResolution = _describeSceneResolution.asStateFlow()

    init {
        // The resolutions picked before (SaveResolutionContinuation stores them) are read back.
        viewModelScope.launch {
            _scanResolution.value = repository.getScanTextResolution()
            _describeSceneResolution.value = repository.getDescribeSceneResolution()
        }
    }
    private val _attemptCount = MutableStateFlow(0)
    val attemptCount: StateFlow<Int> = _attemptCount
    private val _scanState = MutableStateFlow(InitialScanState)
    val scanState = _scanState.asStateFlow()
    /**
     * The glasses' battery level in percent, null until one was read. The status tick writes it (the
     * compiled listenToDeviceStatus in androidx.lifecycle.m0_2): 0 once the glasses are not connected.
     */
    val batteryLevel = MutableStateFlow<Int?>(null)
    private val _tapSensitivity = MutableStateFlow(0)
    val tapSensitivity: StateFlow<Int> = _tapSensitivity
    private val _scanText = mutableStateOf("")

    // The glasses screens read the connection status under this name.
    val connectionState: StateFlow<app.solos.ConnectionState> get() = status

    /** Where forgetting the paired glasses stands; the screen sets Initial again once it reacted. */
    val forgetState = MutableStateFlow<ForgetState>(ForgetState.Initial)

    /** The forget the settings row launched last (SolosTask kind 2); a second request is ignored while it runs. */
    var forgetJob: Job? = null

    /** Forget progress under the name the settings row reads: the same flow as forgetState. */
    val deviceState: MutableStateFlow<ForgetState> get() = forgetState

    /** The same forget progress under the name SolosForgetDeviceJob writes. */
    val statusMessage: MutableStateFlow<ForgetState> get() = forgetState

    /**
     * Forgets the paired glasses, as the status screen's forget button does (the compiled
     * SettingsScreenContent hands that button ThunkFunction kind 16: SolosTask kind 2 in forgetJob,
     * ignored while a forget runs).
     */
    fun resetDevices() {
        app.internal.ThunkFunction(this, 16).invoke()
    }

    /**
     * The stored default glasses as (name, identifier), as the status screen shows the paired
     * device ("name(identifier)"; the compiled SettingsScreenContent reads the same pair from a
     * state); null while none is stored. storedDeviceInformation fills it.
     */
    val storedDevice = MutableStateFlow<Pair<String?, String?>?>(null)

    /** Reads the stored glasses again (StoredDeviceInfoCoroutine); the status screen does so each time it shows. */
    suspend fun storedDeviceInformation() = StoredDeviceInfoCoroutine(0, storedDevice, 0, this).run()

    /**
     * The status screen's reconnect: tears the current connection and scan down
     * (hardResetForReconnect, which keeps the stored device) and starts the scan for the stored
     * glasses again (autoConnect), as a lost link does.
     */
    suspend fun reconnect() {
        repository.hardResetForReconnect(reason = "reconnect", recreateSdk = false)
        autoConnect()
    }

    /**
     * The status screen's reaction to the forget progress it collects (its LaunchedEffect on that
     * state): MultiCaseCoroutine kind 0, which nothing else starts: on Idle it leaves the screen, on
     * Error it shows the message, and both set the state back to Initial.
     */
    suspend fun onScanStateChanged(context: android.content.Context, state: ForgetState, navController: androidx.navigation.NavController) {
        MultiCaseCoroutine(0, this, context, androidx.compose.runtime.mutableStateOf(state), navController).run()
    }

    /**
     * The status screen's restart button: the glasses' restart, sent over the `system` feature of
     * the last connected glasses (as setTapSensitivity reaches their `inputs` feature); nothing
     * without glasses or that feature.
     */
    suspend fun restartDevice() {
        Timber.e("SolosViewModel.restartDevice: called")
        try {
            val device = repository.lastDevice ?: return
            val system = device.qccSession.requireSession().features["system"] as app.bluetooth.DeviceStateProvider? ?: return
            withContext(Dispatchers.Main) { system.restart() }
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            // Launched in the screen's scope: a session that is gone is logged, not thrown.
            Timber.d(e, "SolosViewModel.restartDevice: ")
        }
    }

    /**
     * The resolution selector's camera button: takes one photo on the glasses at [resolution] (its
     * ordinal as the capture's maximum dimension and quality 10, as the chat service's
     * FrameCollector asks) and logs its size; the screen does nothing else with it.
     */
    suspend fun takePicture(resolution: SceneResolution) {
        Timber.e("SolosViewModel.takePicture: resolution=$resolution")
        try {
            val photo = app.bluetooth.PhotoCapturer.capture(resolution.ordinal, 10)
            Timber.e("SolosViewModel.takePicture: ${photo?.data?.size ?: 0} bytes")
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            // Launched in the screen's scope, so a failed capture (no camera) is logged, not thrown.
            Timber.d(e, "SolosViewModel.takePicture: ")
        }
    }

    /** The default device's serial number, or null when there is none to read it from. */
    suspend fun readSerialNumber(): String? = repository.getDeviceSerialNumber()

    /** Sets the scan-text resolution the resolution selector picked. */
    fun setScanResolution(resolution: SceneResolution) {
        ResolutionSelectLambda(this, 0).invoke(resolution)
    }

    private val maxRetries = 5

    init {
        Timber.e("SolosViewModel.init: called")
        viewModelScope.launch {
            // Every true emission starts autoConnect, including the first one and any later one
            // after a device is stored.
            _hasStoredDevices.collect { hasStoredDevices ->
                if (hasStoredDevices) {
                    autoConnect()
                }
            }
        }
    }

    private val _eventChannel = { }

    /** Exponential backoff delay in milliseconds for the given attempt, capped at one minute. */
    fun retryDelay(attempt: Int): Long {
        // Attempt 0 gives 2000 ms, 1 gives 4000 and 4 gives 32000. Attempt 5 would give 64000, so
        // the cap below returns 60000 from then on.
        val delay = (2.0.pow(attempt) * 2000L).toLong()
        if (delay > 60000L) {
            return 60000L
        }
        return delay
    }

    override fun onStatusChanged(status: ConnectionState) {
        Timber.e("SolosViewModel.onStatusChanged: status=$status")
        // Losing the link shows the glasses not connected and restarts scanning, so reconnection happens without the UI
        // asking for it.
        if (status == ConnectionState.DISCONNECTED) {
            _status.value = InitialStatus
            autoConnect()
        }
    }

    override fun onScanResult(glasses: SolosGlasses) {
        Timber.e("SolosViewModel.onScanResult: glasses=${glasses.cameraName}")
        // The lock makes the contains check and the add one step. Repeated reports of the same
        // glasses are then stored once, even when callbacks overlap.
        synchronized(_scanResults) {
            if (!_scanResults.contains(glasses)) {
                _scanResults.add(glasses)
            }
        }
        // The stored glasses among the results are connected (connect, with its retries), one attempt at a time.
        if (connectJob?.isActive != true) {
            connectJob = viewModelScope.launch(Dispatchers.IO) { connect(0) }
        }
    }

    /**
     * Connects the stored glasses that the scan found through the repository: the status is Connecting
     * during an attempt and Connected after it; a failed attempt is tried again after retryDelay, up to
     * maxRetries attempts (attemptCount counts them). Nothing happens while no stored device was found.
     */
    suspend fun connect(attempt: Int) {
        val stored = repository.storedDevice() ?: return
        val device = synchronized(_scanResults) { _scanResults.firstOrNull { it.cameraName == stored.first } } ?: return
        retryAttempt = attempt
        _attemptCount.value = attempt + 1
        _status.value = ConnectingState
        val result = repository.connectTo(device, stored.second.ifEmpty { null })
        if (result == ConnectResult.SUCCESS_COMPLETED_CONNECTION || result == ConnectResult.CONNECTED) {
            _status.value = Connected(device)
            // The connected glasses tell this view model when their link is lost (onStatusChanged).
            device.addStateListener(this)
            // The stored glasses, connected, are the repository's default device (its serial, forget and reconnect);
            // pairing's saved device, when there is one, stays it.
            repository.defaultDevice = repository.defaultDevice ?: device
            return
        }
        _status.value = InitialStatus
        if (attempt + 1 < maxRetries) {
            delay(retryDelay(attempt))
            connect(attempt + 1)
        }
    }

    override fun onCleared() {
        Timber.e("SolosViewModel.onCleared: called")
        // This stops the scan that autoConnect started with this view model as the listener.
        repository.stopScanning(this)
    }

    /**
     * Called once at app launch: connects whenever a stored device is (or becomes) known, logging
     * what the stored-device flow reports.
     */
    fun appLaunchAutoConnect() {
        viewModelScope.launch {
            _hasStoredDevices.collect { isAvailable ->
                Timber.e("SolosViewModel.appLaunchAutoConnect: hasStoredDevice:$isAvailable")
                // Auto-connect is attempted only when a device was stored before.
                if (isAvailable) {
                    autoConnect()
                }
            }
        }
    }

    /**
     * Drops a scan listener that registered with the repository's scanner (the pairing view model
     * does, SuspendTask case 8); the pairing screen's back handler calls it (ActionLambda kind 9).
     */
    fun removeListener(listener: ScanListener) {
        repository.unregisterScanListener(listener)
    }

    fun autoConnect() {
        Timber.e("SolosViewModel.autoConnect: called")
        // Pending connect and auto-connect jobs are cancelled first. Repeated calls from the
        // stored-device flow and from each DISCONNECTED then restart the scan instead of stacking
        // it.
        connectJob?.cancel()
        autoConnectJob?.cancel()
        autoConnectJob = viewModelScope.launch(Dispatchers.IO) {
            repository.startScanning(this@SolosViewModel)
        }
    }

    suspend fun getTapSensitivity(device: SolosGlasses) {
        Timber.e("SolosViewModel.getTapSensitivity: called for device=${device.cameraName}")
        val sensitivity = device.connectionListener
            ?.getInputsConfig()
            ?.value
        // A missing status reader or inputs config reads as 0.
        _tapSensitivity.value = sensitivity ?: 0
        Timber.e("SolosViewModel.getTapSensitivity: value=${_tapSensitivity.value}")
    }

    suspend fun setTapSensitivity(value: Int) {
        Timber.e("SolosViewModel.setTapSensitivity: value=$value")
        val device = repository.lastDevice
        if (device == null) {
            Timber.w("SolosViewModel.setTapSensitivity: device is null, cannot set tap sensitivity")
            // Without a last device nothing is written, and the exposed value falls back to 0.
            _tapSensitivity.value = 0
            return
        }
        val statusReader = device.connectionListener
        if (statusReader != null) {
            val settings = TapSensitivity(value, true, true, true)
            val handler = statusReader.qccRef.requireSession().features["inputs"] as SettingHandler?
            if (handler != null) {
                // The settings are written on the main thread; wait until that is done
                suspendCoroutine<Unit> { continuation ->
                    CoroutineScope(Dispatchers.Main).launch {
                        try {
                            handler.write(settings)
                        } catch (e: Exception) {
                            Timber.d(e, "SolosViewModel.setTapSensitivity: ")
                        }
                        continuation.resume(Unit)
                    }
                }
            }
        }
        // The value is read back from the device, so the flow shows what the device holds. This
        // also applies when no handler was found and nothing was written.
        getTapSensitivity(device)
    }
}
