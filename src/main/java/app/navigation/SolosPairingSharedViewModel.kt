package app.navigation

import android.annotation.SuppressLint
import android.companion.CompanionDeviceManager
import android.content.Context
import android.content.IntentFilter
import android.content.IntentSender
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.FirebaseAuthWrapper
import app.auth.TopicSubscriptionListener
import com.google.android.gms.tasks.OnCompleteListener
import app.solos.ConnectResult
import app.solos.SolosRepository
import app.solos.SolosViewModel
import app.solos.VerifySolosGlassesApi
import app.solos.camera.CameraConnection
import app.solos.camera.ScanListener
import app.support.MultiReceiver
import app.util4.HttpClientFactory
import app.util4.Idle
import com.google.firebase.messaging.FirebaseMessaging
import com.cysarex.assistant.settings.solos.VerifySolosGlassesRequest
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber
import t2.e

/**
 * Shared ViewModel for managing the Solos pairing flow
 */
@SuppressLint("MissingPermission")
class SolosPairingSharedViewModel(
    internal val repository: SolosRepository,
    internal val connectionManager: SolosViewModel,
    private val authWrapper: FirebaseAuthWrapper
) : ViewModel(), ScanListener {

    internal var connectedDevice: CameraConnection? = null
    private var scanning: Boolean = false
    private var pairingJob: Job? = null
    private var pairingInProgress: Boolean = false
    internal var context: Context? = null

    // Verification API for backend-based device verification
    private val verifyApi: VerifySolosGlassesApi = HttpClientFactory.createClient(
        idle = Idle(),
        baseUrl = "https://verify-api.example"
    ).create(VerifySolosGlassesApi::class.java)

    /**
     * Holds the chooser IntentSender from PairingScanCallback and stays null until a device is
     * found. It is internal so the callback can write it.
     */
    internal val mutableUiState = MutableStateFlow<IntentSender?>(null)
    private val uiStateFlow = mutableUiState.asStateFlow()

    /** The chooser IntentSender under the name the launching effect clears it by (ActionCoroutine case 9). */
    internal val intentSender: MutableStateFlow<IntentSender?> get() = mutableUiState

    var companionDeviceManager: CompanionDeviceManager? = null

    internal val mutableUiStateSource = MutableStateFlow<SolosUiState>(SolosUiState.IdleState)
    val uiState: StateFlow<SolosUiState> = mutableUiStateSource.asStateFlow()

    // Broadcast receiver for bond state monitoring
    private val bondStateReceiver = MultiReceiver(this, 1)

    /** Set by the bond receiver: true once the glasses are bonded, false when the bond is gone. */
    var isBonded: Boolean = false

    /**
     * Called by the bond receiver when the glasses become bonded: the GATT connection is started as
     * a bonded one, the only caller of tryToConnectToGATTs that passes bonded = true.
     */
    fun onDeviceBonded(context: Context) {
        Timber.e("SolosPairingSharedViewModel.onDeviceBonded: called")
        tryToConnectToGATTs(0, bonded = true)
    }

    /**
     * Results are acted on only after startConnectingToSolos has set context and the connect
     * permission is granted: BLUETOOTH_CONNECT from API 31, BLUETOOTH below. The first accepted
     * result stops the scan, so one device is paired per scan.
     */
    override fun onScanResult(cameraConnectionData: CameraConnection) {
        val currentContext = context
        if (currentContext != null && (if (Build.VERSION.SDK_INT >= 31)
                ContextCompat.checkSelfPermission(currentContext, "android.permission.BLUETOOTH_CONNECT") == PackageManager.PERMISSION_GRANTED
            else
                ContextCompat.checkSelfPermission(currentContext, "android.permission.BLUETOOTH") == PackageManager.PERMISSION_GRANTED)
        ) {
            Timber.e("SolosPairingSharedViewModel.onScanResult: ${cameraConnectionData.cameraName}")

            // Always stop scanning when we get a result
            repository.stopScanning(this@SolosPairingSharedViewModel)
            scanning = false

            // Store connected device
            connectedDevice = cameraConnectionData

            // Start manual pairing sequence
            viewModelScope.launch {
                tryToPair()
            }
        } else {
            // On this path the scan is not stopped and the scanning flag stays true.
            Timber.w("SolosPairingSharedViewModel.onScanResult: Missing permission or context")
        }
    }

    override fun onCleared() {
        Timber.e("SolosPairingSharedViewModel.onCleared: called")
        repository.stopScanning(this@SolosPairingSharedViewModel)

        // Reset pairing state
        pairingJob?.cancel()

        // context is set only by startConnectingToSolos, which registers the receiver in the same
        // call, so the unregister runs only after a registration.
        context?.unregisterReceiver(bondStateReceiver)
        connectedDevice = null
        scanning = false
    }

    /**
     * Clean up pairing state
     */
    private fun cleanupPairingState() {
        Timber.e("SolosPairingSharedViewModel.cleanupPairingState: called")
        // When called from verifySolosGlasses, this cancels the job that is running it.
        // Cancellation only takes effect at the next suspension point, so the non-suspending calls
        // after it still run.
        pairingJob?.cancel()
        pairingJob = null
        pairingInProgress = false
    }

    /**
     * The pairing screen's events. A refused permission ends the attempt the way every other
     * failure of the scan does (PairingScanCallback.onFailure): in DisconnectedState.
     */
    fun handleEvent(event: app.pairing.PermissionsDeniedEvent) {
        Timber.e("SolosPairingSharedViewModel.handleEvent: $event")
        setUiState(SolosUiState.DisconnectedState)
    }

    /**
     * The glasses chosen for pairing under the name the pairing screen's back handler clears it by
     * (ActionLambda kind 9).
     */
    internal var selectedDevice: CameraConnection?
        get() = connectedDevice
        set(value) { connectedDevice = value }

    /** Whether a pairing attempt runs, under the name the back handler resets it by. */
    internal var isConnecting: Boolean
        get() = pairingInProgress
        set(value) { pairingInProgress = value }

    /** Stops the glasses scan this view model listens to (the back handler's reset). */
    fun stopScanning() {
        repository.stopScanning(this)
        scanning = false
    }

    fun setUiState(uiState: SolosUiState) {
        Timber.e("SolosPairingSharedViewModel.setUiState: $uiState")
        mutableUiStateSource.value = uiState
    }

    /**
     * Initialize pairing process - starts by scanning for camera
     */
    fun startConnectingToSolos(context: Context) {
        Timber.e("SolosPairingSharedViewModel.startConnectingToSolos: called")
        this.context = context
        initPairingSetup()

        // A repeat call while a scan runs returns here without starting another scan.
        if (scanning) {
            Timber.w("SolosPairingSharedViewModel.startConnectingToSolos: Already scanning, ignoring")
            return
        }

        scanning = true
        setUiState(SolosUiState.ConnectingState)

        // Start with camera scanning
        viewModelScope.launch {
            startCameraScanning()
        }
    }

    /**
     * Set up pairing monitoring and receivers
     */
    private fun initPairingSetup() {
        Timber.e("SolosPairingSharedViewModel.initPairingSetup: ")

        context?.let {
            it.registerReceiver(bondStateReceiver, IntentFilter("android.bluetooth.device.action.BOND_STATE_CHANGED"))
        }
    }

    /**
     * Start camera scanning
     */
    private fun startCameraScanning() {
        Timber.e("SolosPairingSharedViewModel.startCameraScanning: called")
        // The scan itself is the merged SuspendTask's case 8: reset, register this view model as
        // the scanner's listener, and start the camera scan when the scan permission is granted.
        viewModelScope.launch { app.coroutine2.SuspendTask(null, this@SolosPairingSharedViewModel, 8).run(null) }
    }

    /**
     * Start manual pairing
     * Connects to camera, pairs, connects to GATT, and verifies
     */
    private suspend fun tryToPair() {
        Timber.e("SolosPairingSharedViewModel.tryToPair: called")
        tryToConnectToGATTs(0, false, false)
    }


    /**
     * Each call cancels the previous pairingJob and launches a new one. Retries call back in from
     * inside the running job, so the cancel hits that caller, which has nothing left to run after
     * the call.
     */
    fun tryToConnectToGATTs(retryCount: Int, longerTimeout: Boolean = false, bonded: Boolean=false) {
        Timber.e("SolosPairingSharedViewModel.tryToConnectToGATTs: longerTimeout=$longerTimeout, bonded=$bonded, retryCount=$retryCount")
        pairingJob?.cancel()
        pairingJob = viewModelScope.launch {
            if (connectedDevice == null) {
                Timber.w("SolosPairingSharedViewModel.tryToConnectToGATTs: tempSolosGlasses is null")
                setUiState(SolosUiState.DisconnectedState)
                return@launch
            }

            // Clean up any stale GATT connections before pairing.
            runCatching {
                repository.hardResetForReconnect(reason = "pairing_connect", recreateSdk = false)
            }.onFailure { e ->
                Timber.e(e, "SolosPairingSharedViewModel.tryToConnectToGATTs: hardReset failed")
            }

            // Connect via repository
            val result = try {
                // connectTo exceptions are folded into ERROR, which is not retried.
                repository.connectTo(connectedDevice!!, isLongerTimeout = longerTimeout)
            } catch (e: Exception) {
                Timber.d(e, "SolosPairingSharedViewModel.tryToConnectToGATTs: Exception during connectTo")
                ConnectResult.ERROR
            }

            Timber.e("SolosPairingSharedViewModel.tryToConnectToGATTs: result $result, retryCount=$retryCount")

            when (result) {
                ConnectResult.SUCCESS_COMPLETED_CONNECTION -> {
                    try {
                        // This is read before finishConnection clears connectedDevice. "Unknown"
                        // is what gets sent as solosName when no name is available.
                        val serialNumber = connectedDevice?.disconnectListener?.serialNumber() ?: "Unknown"

                        // Save the device as default
                        repository.saveAsDefaultDevice(connectedDevice!!)

                        // Unbonded connections wait 2 s before finishing. Only a caller passing
                        // bonded = true shows PairedState, since tryToPair starts with false and
                        // retries carry the value through.
                        if (bonded.not()){
                            delay(2000)
                        } else {
                            setUiState(SolosUiState.PairedState)

                            // minimum 15 secs on paired state
                            connectedDevice?.disconnectListener?.sendWakeCommand()
                            delay(15000)
                        }

                        // Finish connection and verify device
                        finishConnection(serialNumber)
                    } catch (e: Exception) {
                        Timber.d(e, "SolosPairingSharedViewModel.tryToConnectToGATTs: Error in connected state")
                        setUiState(ErrorState("Error in connected state"))
                    }
                }

                // No retry is scheduled here. The job ends and the state stays ConnectingState
                // until another call comes in.
                ConnectResult.CONNECTING -> {

                    // Wait for connection to complete
                    setUiState(SolosUiState.ConnectingState)
                }

                ConnectResult.DISCONNECTED -> {
                    // From tryToPair, retryCount starts at 0 and retries only while it is below 3.
                    // A device that keeps disconnecting gets four connect attempts (counts 0 to
                    // 3), about 2 s apart.
                    if (retryCount < 3) {
                        delay(2000) // Wait before retry
                        Timber.e("SolosPairingSharedViewModel.tryToConnectToGATTs: DisconnectedRetry:$retryCount")
                        tryToConnectToGATTs(
                            retryCount = retryCount + 1,
                            longerTimeout = false,
                            bonded = bonded
                        )
                    } else {
                        Timber.w("SolosPairingSharedViewModel.tryToConnectToGATTs: Max retry attempts reached for DISCONNECTED")
                        setUiState(SolosUiState.DisconnectedState)
                    }
                }

                ConnectResult.ERROR -> {
                    setUiState(SolosUiState.DisconnectedState)
                }

                ConnectResult.TIMEOUT -> {
                    // A timeout retries once with the longer timeout, and a second timeout then
                    // stops. A DISCONNECTED retry resets longerTimeout to false, so timeouts can
                    // recur until retryCount reaches 3.
                    if (longerTimeout) {
                        Timber.w("SolosPairingSharedViewModel.tryToConnectToGATTs: Timeout with longerTimeout=true, giving up")
                        setUiState(SolosUiState.DisconnectedState)
                    } else if (retryCount < 3) {
                        delay(2000) // Wait before retry
                        Timber.e("SolosPairingSharedViewModel.tryToConnectToGATTs: TimeoutRetry:$retryCount")
                        tryToConnectToGATTs(
                            retryCount = retryCount + 1,
                            longerTimeout = true,
                            bonded = bonded
                        )
                    } else {
                        Timber.w("SolosPairingSharedViewModel.tryToConnectToGATTs: Max retry attempts reached for TIMEOUT")
                        setUiState(SolosUiState.DisconnectedState)
                    }
                }

                // The UI state is left unchanged.
                ConnectResult.NOT_PAIRED -> {
                    // This shouldn't happen since we just paired, but handle it
                    Timber.e("SolosPairingSharedViewModel.tryToConnectToGATTs: NOT_PAIRED, nothing to do")
                }
            }
        }
    }

    /**
     * Finish connection and verify the device
     */
    private suspend fun finishConnection(serialNumber: String) {
        // Cleared first, so a later tryToConnectToGATTs without a fresh scan result ends in
        // DisconnectedState.
        connectedDevice = null

        connectionManager.autoConnect()

        verifySolosGlasses(serialNumber)
    }

    /**
     * Verify glasses with backend API after device pairing.
     */
    private suspend fun verifySolosGlasses(serialNumber: String) {
        Timber.e("SolosPairingSharedViewModel.verifySolosGlasses: serialNumber=$serialNumber")

        // Missing token, null response, exception and success all end in cleanupPairingState and
        // UnpairedState. Only a non-null response goes on to the messaging task.
        try {
            // A null or blank token skips the request entirely.
            val token = authWrapper.getBearerToken()
            if (token.isNullOrBlank()) {
                Timber.w("SolosPairingSharedViewModel.verifySolosGlasses: No auth token available")
                cleanupPairingState()
                setUiState(SolosUiState.UnpairedState)
                return
            }

            val request = VerifySolosGlassesRequest(
                serialNumber = serialNumber,
                platform = "android"
            )

            Timber.e("SolosPairingSharedViewModel.verifySolosGlasses: request=$request")
            val response = verifyApi.verifyGlasses(token, request)

            if (response != null) {
                Timber.e("SolosPairingSharedViewModel.verifySolosGlasses: Success - verified=${response.solosVerified}, plan=${response.plan}, validTill=${response.validTill}")
                cleanupPairingState()
                setUiState(SolosUiState.UnpairedState)

                FirebaseMessaging.getInstance().subscribeToTopic(
                    "solos_user"
                ).addOnCompleteListener(TopicSubscriptionListener(0) as OnCompleteListener<Void>)
            } else {
                Timber.w("SolosPairingSharedViewModel.verifySolosGlasses: Null response - device remains paired")
                cleanupPairingState()
                setUiState(SolosUiState.UnpairedState)
            }
        } catch (exception: Exception) {
            Timber.d(exception, "SolosPairingSharedViewModel.verifySolosGlasses: Failed - device remains paired")
            cleanupPairingState()
            setUiState(SolosUiState.UnpairedState)
        }

    }

}
