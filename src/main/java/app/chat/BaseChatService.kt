package app.chat
import timber.log.n
import timber.log.k

import android.Manifest
import android.app.ForegroundServiceStartNotAllowedException
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.ServiceCompat
import androidx.core.content.ContextCompat
import app.ask.ui.VoiceInputStateHolderBase
import app.selvoro.SelvoRoSessionCoordinator
import app.selvoro.CaptureUploadHandler
import app.selvoro.ScanUpload
import app.bluetooth.PhotoCapturer
import com.cysarex.assistant.webrtc.MessageScanDocumentInfo
import app.audio.SoundPoolManager
import app.audio.AudioPlayerManager
import app.preferences2.DataStoreRepo
import app.solos.ConnectionState
import kotlinx.coroutines.flow.StateFlow
import app.di.SolosAllyGestureListener
import app.livekit.WebRtcManager
import app.notifications.buildNotification
import app.solos.Connected
import app.solos.GestureOptions
import app.solos.CameraScanController
import app.solos.SolosViewModel as SolosSession
import com.google.android.gms.common.internal.t_2
import com.cysarex.assistant.MainActivity
import com.cysarex.assistant.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import org.koin.android.ext.android.inject
import timber.log.Timber
import java.util.concurrent.atomic.AtomicBoolean
import t2.e
import t2.k
import t2.S

/**
 * Base for the foreground chat services. Subclasses supply the log tag, the foreground type,
 * session start and cleanup. The lifecycle callbacks are final, so the manager state changes
 * always run.
 */
abstract class BaseChatService : Service() {

    abstract val logTag: String

    /**
     * Returns the foreground service type flags.
     * These values are passed directly to startForeground().
     */
    abstract val serviceTypeFlags: Int

    /**
     * Called after the service has entered the foreground with the values read from the start intent.
     */
    abstract fun initSession(
        onboardingFlag: Boolean,
        conversationId: String,
        shortcutId: String,
        hasLocationPermission: Boolean,
    )

    /**
     * Called to clean up resources and remove observers.
     */
    abstract fun startFeatures()

    /**
     * Called when a graceful shutdown is requested through the start intent.
     */
    abstract fun shutdown()

    val serviceManager: ChatServiceManager by inject()
    val solos: WebRtcManager by inject()
    val sessionCoordinator: SelvoRoSessionCoordinator by inject()

    // Binder for Activity-Service communication - allows MainActivity to bind and receive callbacks
    private val binder: ChatServiceBinder by lazy {
        ChatServiceBinder(this)
    }

    /**
     * SupervisorJob keeps a failing child (connect, camera, cleanup) from cancelling its siblings.
     * The scope ends only through forceCleanup().
     */
    protected val scope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    // Idempotent stop guard: repeated stop requests are ignored after the first accepted stop.
    private val stopRequested = AtomicBoolean(false)
    protected val startTimeoutMs: Long = 4000L
    protected val stopTimeoutMs: Long = 5000L

    val solosSession: SolosSession by inject()

    /**
     * The glasses' scan controller (Koin's CameraScanController), resolved on first use: its scan
     * state asks for a photo and its connect state carries a document scan (StateCollector).
     */
    private val pendingScan: Lazy<CameraScanController> = inject()

    /** The controller's Lazy, under the name the service's collectors read it by. */
    fun getPendingLazy(): Lazy<CameraScanController> = pendingScan

    /**
     * The glasses' view model (the injected [solosSession]) as a Lazy, under the name the feature
     * and frame collectors read it by (its describe-scene resolution sizes a captured frame).
     */
    private val sessionLazy: Lazy<SolosSession> = lazy { solosSession }

    fun getSessionLazy(): Lazy<SolosSession> = sessionLazy

    /**
     * The app's sound pool (Koin's single SoundPoolManager, the one SelvoRoViewModel gets), resolved
     * on first use: FrameCollector plays its shutter sound before capturing a frame.
     */
    private val featuresLazy: Lazy<SoundPoolManager> = inject()

    fun getFeaturesLazy(): Lazy<SoundPoolManager> = featuresLazy

    /**
     * The app's preferences (Koin's DataStoreRepo, ServiceLocator kind 3), resolved on first use:
     * the Solos preference the feature launcher observes.
     */
    private val dataStoreLazy: Lazy<DataStoreRepo> = inject()

    fun getDataStoreLazy(): Lazy<DataStoreRepo> = dataStoreLazy

    /** The job that waits for the Solos cleanup started in onDestroy (null before), as the cleanup watchdog reads it. */
    fun getCleanupJob(): Job? = cleanupJob

    /**
     * The LiveKit session the subclasses connect in initSession and leave in their cleanup: the
     * injected [solos] manager (connect: scope, onboarding flag, conversation id, shortcut id,
     * text mode, location permission).
     */
    val chatSession: WebRtcManager get() = solos

    /** The session's leave (its log lines call it callClientCleanup), under the services' name. */
    fun WebRtcManager.cleanup() = leave()

    /**
     * The same session as the services' shutdown stops it (the app's one RTC client). Leaving
     * twice is harmless: the later cleanup finds the room already gone.
     */
    val rtcDelegate: WebRtcManager get() = solos

    /** Leaves the LiveKit room, under the name the services' shutdown calls. */
    fun WebRtcManager.stop() = leave()

    /**
     * The Solos camera feature job (cameraJob, started in onStartCommand), under the name the
     * services' shutdown closes it by; null before the service has started.
     */
    val cameraDelegate: Job? get() = cameraJob

    /** Stops the camera feature collection; nothing when it never started. */
    fun Job?.closeCamera() {
        this?.cancel()
    }

    /**
     * The app's player of the assistant's voice clips (Koin's AudioPlayerManager single,
     * DefinitionFactory 12), which the voice services' triple tap silences
     * (SolosAllyGestureListener: speechPlayer.stop(), then restartListening()).
     */
    val speechPlayer: AudioPlayerManager by inject()

    /** The app's sound pool (the one FrameCollector plays the shutter sound from), as the services' shutdown silences it. */
    val audioDelegate: SoundPoolManager get() = featuresLazy.value

    /** Stops the pool's sounds: the pending cycled tone and the last played sound. */
    fun SoundPoolManager.onStop() {
        stopPendingSound()
        stopLastSound()
    }

    /** The glasses as initJob awaits them: suspends until they report Connected. */
    suspend fun SolosSession.connect(): Connected = status.filterIsInstance<Connected>().first()

    /**
     * Takes back the touchpad bindings setupSolosGestures applied, leaving none as the app does
     * outside a chat (MainActivity.handleGesture); nothing without connected glasses or touchpad.
     */
    suspend fun SolosSession.close() {
        val touchpad = (status.value as? Connected)?.device?.pendingCamera ?: return
        touchpad.applyInputSettings(GestureOptions(false, false, false))
    }

    private val gestureListener: SolosAllyGestureListener? by lazy { createGestureListener() }

    // Background job that initializes Solos
    protected var initJob: Job? = null

    // Collects Solos camera frames
    protected var cameraJob: Job? = null

    // Waits for the Solos cleanup started in onDestroy, then cancels the scope
    private var cleanupJob: Job? = null

    @JvmField var shutdownRequested: Boolean = false

    /**
     * Whether the glasses' slide (SolosAllyGestureListener) may turn voice input on or off: not once a
     * shutdown was requested, the guard GestureTapRunnable keeps before a single tap's action.
     */
    val voiceInputEnabled: Boolean get() = !shutdownRequested

    /**
     * Listener registered on the glasses for gesture input; none by default.
     */
    open fun createGestureListener(): SolosAllyGestureListener? = null

    /**
     * After this cancel, any later scope.launch is cancelled before it runs.
     */
    fun forceCleanup() {
        Timber.n(getLogTag())
        Timber.e("${getLogTag()}:BaseChatService:forceCleanup")
        try {
            scope.cancel()
        } catch (e: Exception) {
            Timber.n(getLogTag())
            Timber.d(e, "${getLogTag()}:BaseChatService:forceCleanup error")
        }
    }

    /**
     * A missing device returns quietly. Any exception is logged and swallowed, so initJob
     * completes normally. A listener is registered only when the subclass supplies one.
     */
    suspend fun setupSolosGestures(connected: Connected) {
        try {
            val device = connected.device.pendingCamera ?: return
            device.applyInputSettings(GestureOptions(true, true, true))
            val listener = gestureListener
            if (listener != null) {
                (device.secondary as t_2).a(listener)
            }
            Timber.n(getLogTag())
            Timber.e(getLogTag() + ":Solos gestures configured")
        } catch (e: Exception) {
            Timber.d(e, "BaseChatService.setupSolosGestures: ")
        }
    }

    /**
     * A document scan the assistant asked for while the glasses are the camera (the scan request
     * that CameraScanController.takePhotoForScanImage hands to FrameCollector kind 1): records the
     * request's scan id and upload path with the session coordinator (as the phone camera's scan
     * uses them), takes one photo on the glasses at the scan-text resolution, uploads it through
     * CaptureUploadHandler and sends the room the upload result (coordinator.sendMessage, the
     * scan_image_uploaded confirmation). Nothing happens without a camera on the connected glasses
     * or when no photo comes back.
     */
    suspend fun processScannedDocument(info: MessageScanDocumentInfo, settings: ConnectionState) {
        if ((settings as Connected).device.activeCamera == null) return
        val coordinator = sessionCoordinator
        coordinator.updateInput(info.scan_id)
        coordinator.updateMessage(info.upload_path)
        val resolution = solosSession.scanResolution.value
        val photo = PhotoCapturer.capture(resolution.ordinal, 10) ?: return
        val result = CaptureUploadHandler(coordinator, photo.data).handleCapturedImage()
        if (result is ScanUpload) {
            Timber.e(getLogTag() + ":Scanned document upload: " + result.message)
            coordinator.sendMessage(scope, result.message)
        }
    }

    /**
     * Every bind gets the same lazily created binder.
     */
    final override fun onBind(intent: Intent?): IBinder {
        Timber.n(getLogTag())
        Timber.e("${getLogTag()}:BaseChatService:onBind")
        return binder
    }

    final override fun onCreate() {
        super.onCreate()
        Timber.n(getLogTag())
        Timber.e("${getLogTag()}:BaseChatService:onCreate")
        val manager = serviceManager
        val serviceClass = this::class.java
        // Records this class as active under the manager lock, so onDestroy can compare against
        // it.
        synchronized(manager.lock) {
            manager.activeService = serviceClass
            manager.state.value = ChatServiceState.RUNNING
            Timber.e("ChatServiceManager: ${serviceClass.simpleName} confirmed -> RUNNING")
        }
        scope.launch {
            sessionCoordinator.refreshActiveState()
            // The chat's state holder (the room's listener, set as the chat starts) becomes the active one, whose room
            // a scan's upload confirmation goes to.
            (solos.listener as? VoiceInputStateHolderBase)?.let { sessionCoordinator.attachStateHolder(it) }
        }
    }

    final override fun onDestroy() {
        super.onDestroy()
        Timber.n(getLogTag())
        Timber.e("${getLogTag()}:BaseChatService:onDestroy - Starting cleanup")

        // To transition state to cleaning up, the stopping service must be the current active service.
        val manager = serviceManager
        val serviceClass = this::class.java
        // Only the service recorded as active may move the state to CLEANING_UP. A destroy from
        // any other class leaves the state alone and is only logged.
        val isActive = synchronized(manager.lock) {
            if (manager.activeService == serviceClass) {
                manager.state.value = ChatServiceState.CLEANING_UP
                Timber.e("ChatServiceManager: ${serviceClass.simpleName} -> CLEANING_UP")
                true
            } else {
                val simpleName = serviceClass.simpleName
                val activeService = manager.activeService
                Timber.k(
                    "ChatServiceManager: Destroy notification from unexpected service: " + simpleName +
                        ", active service: " + activeService?.simpleName
                )
                false
            }
        }

        // Close and cleanup run as separate children, so the join below waits only on close and
        // not on the subclass cleanup. The call is the active service's: one destroyed after another
        // chat's service started leaves that chat's call alone.
        val cleanupSolosJob = scope.launch {
            solosSession.close()
        }
        if (isActive) scope.launch {
            startFeatures()
        }

        // Stops the connect and frame collection while Solos is being closed.
        initJob?.cancel()
        cameraJob?.cancel()
        Timber.n(getLogTag())
        Timber.e("${getLogTag()}:Cancelled Solos camera job")

        // Waits at most stopTimeoutMs (5000 ms) for solos.close(), then cancels the whole scope
        // whether or not close finished. That also cancels cleanup() if it is still running.
        cleanupJob = scope.launch {
            withTimeoutOrNull(stopTimeoutMs) {
                cleanupSolosJob.join()
            }
            forceCleanup()
        }
    }

    final override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A shutdown intent returns before startForeground, so no session is started.
        // START_NOT_STICKY keeps the system from recreating the service for it.
        if (intent?.action == "ACTION_GRACEFUL_SHUTDOWN") {
            Timber.n(getLogTag())
            Timber.e("Graceful shutdown requested")
            // Read by the voice services' tap runnable, which then drops the single-tap action.
            shutdownRequested = true
            shutdown()
            return START_NOT_STICKY
        }

        // A null intent, as on a sticky restart, gives false and empty strings for every extra.
        val onboardingFlag = intent?.getBooleanExtra("LIVEKIT_ONBOARDING_FLAG", false) ?: false
        val conversationId = intent?.getStringExtra("LIVEKIT_CONVERSATION_ID") ?: ""
        val shortcutId = intent?.getStringExtra("SHORTCUT_ID") ?: ""
        val hasLocationPermission = intent?.getBooleanExtra("HAS_LOCATION_PERMISSION", false) ?: false
        Timber.n(getLogTag())
        Timber.e("onStartCommand: onboardingFlag:${onboardingFlag}, conversationId:${conversationId}, shortcutId:${shortcutId}")

        try {
            // The channel must exist before the notification is posted on O and later. Creating it
            // again with the same ID does not add a second channel.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel = NotificationChannel(
                    "TextChatServiceChannel",
                    "Text Chat Service",
                    NotificationManager.IMPORTANCE_LOW,
                )
                getSystemService(NotificationManager::class.java)?.createNotificationChannel(channel)
            }

            val notification = buildNotification(this)
            val foregroundServiceType: Int = serviceTypeFlags
            // Uses notification ID 1. This must succeed before startSession runs, as its contract
            // promises.
            ServiceCompat.startForeground(this@BaseChatService, 1, notification, foregroundServiceType)

            initSession(onboardingFlag, conversationId, shortcutId, hasLocationPermission)

            Timber.n(getLogTag())
            Timber.e("${getLogTag()}:initializeSolos")

            initJob = scope.launch {
                setupSolosGestures(solosSession.connect())
            }

            Timber.n(getLogTag())
            Timber.e("${getLogTag()}:Initializing Solos camera features")

            cameraJob = scope.launch {
                FeatureLauncher(0, this@BaseChatService).invoke()
            }
            return START_STICKY
        } catch (e: Exception) {
            // Android 12+ refuses startForeground() when the service is started from the background;
            // show a notification that brings the user back to the app instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && e is ForegroundServiceStartNotAllowedException) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val channel = NotificationChannel(
                        "TextChatServiceChannel",
                        "Text Chat Service",
                        NotificationManager.IMPORTANCE_LOW,
                    )
                    getSystemService(NotificationManager::class.java)?.createNotificationChannel(channel)
                }
                val launchIntent = Intent(this, MainActivity::class.java).apply {
                    this.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                }
                // FLAG_IMMUTABLE is required for PendingIntents on Android 12+. Request code 0
                // with FLAG_UPDATE_CURRENT reuses one PendingIntent across failures.
                val pendingIntent = PendingIntent.getActivity(
                    this,
                    0,
                    launchIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
                )

                val notification = NotificationCompat.Builder(this, "TextChatServiceChannel")
                    .setContentTitle("Continue Conversation")
                    .setContentText("Tap to return to your conversation")
                    .setSmallIcon(R.drawable.ic_mic_24)
                    .setContentIntent(pendingIntent)
                    .setAutoCancel(true)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .build()
                val notificationManager = NotificationManagerCompat.from(this)
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                    // ID 2 keeps this prompt apart from the foreground notification (ID 1).
                    notificationManager.notify(2, notification)
                }
                finalizeStop()
            } else {
                Timber.n(getLogTag())
                Timber.d(e, "Error starting foreground service")
            }
            finalizeStop()
            return START_STICKY
        }
    }

    /**
     * Stops at most once per instance: stopRequested is never reset, so the second call in the
     * failure path below returns early.
     */
    fun finalizeStop() {
        Timber.n(getLogTag())
        Timber.e("BaseChatService.finalizeStop: ")
        if (!stopRequested.compareAndSet(false, true)) return
        val stopAction: () -> Unit = {
            stopSelf()
        }
        // stopSelf() has to run on the main thread
        val mainLooper = Looper.getMainLooper()
        // Posts to the main looper when called from another thread, such as an IO coroutine in
        // scope.
        if (mainLooper != null && Looper.myLooper() != mainLooper) {
            Handler(mainLooper).post { stopAction() }
        } else {
            stopAction()
        }
    }
}

/**
 * The subclass's [BaseChatService.logTag], under the call form the service's own log lines use.
 */
fun BaseChatService.getLogTag(): String = logTag

/**
 * The glasses' connection state as the feature launcher collects it (kind 1 starts the gestures on
 * Connected, as initJob's connect() awaits the same flow).
 */
fun SolosSession.getFeatureFlow(): StateFlow<ConnectionState> = status
