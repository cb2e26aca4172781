package com.cysarex.assistant

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.NoOpCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.extractor.DefaultExtractorsFactory
import app.di.AppViewModel
import app.di.updateUserStatus
import app.preferences2.PreferenceSyncViewModel
import app.preferences2.loadPreferences
import app.preferences2.refreshPreferences
import app.di.MainActivityContent
import app.audio.AssistantViewModel
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavHostController
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.getViewModel
import com.cysarex.assistant.DependencyProvider
import app.di.SolosAllyGestureListener
import app.audio.AudioPlayerManager
import app.audio.PlaybackStateListener
import app.audio.SoundPoolManager
import app.auth.FirebaseAuthWrapper
import app.task.p_2
import com.google.android.gms.common.internal.t_2
import h.i_2
import io.sentry.Sentry
import io.sentry.protocol.User
import java.io.File
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import app.di.AppViewModel as MainViewModel
import app.solos.ConnectionState
import app.solos.Connected
import app.solos.SolosViewModel
import timber.log.Timber
import theme.AppTheme
import app.core2.a0_2
import ul.InputSettings
import t2.e
import t2.S

class MainActivity : i_2() {

    private val soundPlayer: SoundPoolManager by lazy {
        SoundPoolManager(this)
    }
    private val appViewModel: PreferenceSyncViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<PreferenceSyncViewModel>()
    }
    private var isStarting = true
    private lateinit var mediaRepository: a0_2
    private val firebaseAuthWrapper: FirebaseAuthWrapper by lazy {
        get<FirebaseAuthWrapper>()
    }
    val solosViewModel: SolosViewModel by lazy {
        get<SolosViewModel>()
    }
    private val audioPlayerManager: AudioPlayerManager by lazy {
        get<AudioPlayerManager>()
    }
    private val mainViewModel: MainViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<MainViewModel>()
    }
    val assistantViewModel: AssistantViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<AssistantViewModel>()
    }

    /** The NavHost's controller; MainActivityContent sets it on every composition. */
    lateinit var navController: NavHostController


    private val context: Context by lazy {
        this@MainActivity
    }

    private val listeningModeViewModel: AssistantViewModel by lazy(LazyThreadSafetyMode.NONE) { getViewModel<AssistantViewModel>() }

    private var isUserLoggedIn = false
    var keepOnScreen = false

    /** Read by MainActivityContent for the start screen; onCreate loads it before setContent. */
    val onboardingCompleteFlag: Boolean
        get() = appViewModel.repository.onboardingComplete?.flag == true

    /**
     * Read by MainActivityContent beside onboardingCompleteFlag. Nothing in the code sets it (no
     * stored "skipped" state exists), so where onboarding starts rests on the completed flag.
     */
    var onboardingSkipped = false

    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { }

    private val gestureListener = SolosAllyGestureListener(this, 0)

    /**
     * Returns quietly when the session has no device; any failure, including the cast, is only
     * logged, so a gesture problem never reaches the caller.
     */
    suspend fun handleGesture(state: ConnectionState) {
        try {
            val device = (state as Connected).device.pendingCamera ?: return
            device.applyInputSettings(InputSettings(false, false, false))
            (device.secondary as t_2).a(gestureListener)
        } catch (e: Exception) {
            Timber.d(e, "MainActivity.handleGesture: ")
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /** Opens voice chat (a double tap on the glasses outside chat and onboarding). */
    fun openChat() {
        lifecycleScope.launch {
            navController.navigate("ChatScreen?voice?false?null?null")
        }
    }




    private fun handleNotificationIntent(intent: Intent?) {
        val redirectUrl = intent?.getStringExtra("redirectToURL")
        Timber.e("MainActivity.handleNotificationIntent:redirectUrl $redirectUrl")

        if (redirectUrl.isNullOrBlank()) return // Guard against null and blank string

        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(redirectUrl)))
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }

        // Stops a recreated activity, which gets the same intent, from opening the URL again.
        intent?.removeExtra("redirectToURL")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate; anonymous sign-in runs on a MainScope that is not cancelled
        // when the activity is destroyed.
        isUserLoggedIn = firebaseAuthWrapper.isUserLoggedIn()
        if (!isUserLoggedIn) {
            MainScope().launch {
                firebaseAuthWrapper.loginAnonymously()
            }
        } else {
            val currentUser = firebaseAuthWrapper.getCurrentUser()
            // Tags later Sentry events with the Firebase uid, only for users already signed in at
            // launch.
            Sentry.configureScope { scope ->
                scope.user = User().apply { id = currentUser?.uid }
            }
        }
        solosViewModel.appLaunchAutoConnect()

        // Must come before super.onCreate for the splash theme to be swapped correctly.
        val splashScreen = installSplashScreen()
        // The splash stays on screen for as long as this lambda returns true.
        splashScreen.setKeepOnScreenCondition { keepOnScreen }

        super.onCreate(savedInstanceState)

        // Sets up the on-disk audio cache and the player that reads through it
        synchronized(audioPlayerManager) {
            // The flag guards against building a second SimpleCache on the same folder, which
            // Media3 rejects; onDestroy clears it after releasing.
            if (!audioPlayerManager.isInitialized) {
                val cacheDir = File(audioPlayerManager.context.cacheDir, "audio_cache")
                val databaseProvider = StandaloneDatabaseProvider(audioPlayerManager.context)
                if (!cacheDir.exists()) {
                    cacheDir.mkdirs()
                }
                // NoOpCacheEvictor never removes entries, so audio_cache grows until cleared.
                audioPlayerManager.exoCache = SimpleCache(cacheDir, NoOpCacheEvictor(), databaseProvider)
                // 15000 ms gives 15 s each for connecting and reading; cross-protocol redirects
                // let http and https redirect to each other.
                val httpDataSourceFactory = DefaultHttpDataSource.Factory()
                    .setAllowCrossProtocolRedirects(true)
                    .setConnectTimeoutMs(15000)
                    .setReadTimeoutMs(15000)
                val upstreamFactory = DefaultDataSource.Factory(audioPlayerManager.context, httpDataSourceFactory)
                audioPlayerManager.cacheDataSourceFactory = CacheDataSource.Factory()
                    .setCache(audioPlayerManager.exoCache)
                    .setUpstreamDataSourceFactory(upstreamFactory)
                    .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
                audioPlayerManager.player = ExoPlayer.Builder(audioPlayerManager.context)
                    .setMediaSourceFactory(
                        p_2(audioPlayerManager.cacheDataSourceFactory, DefaultExtractorsFactory()),
                    )
                    .build()
                audioPlayerManager.player.addListener(PlaybackStateListener(audioPlayerManager))
                // Set last, so a failure above leaves it false and the next onCreate retries.
                audioPlayerManager.isInitialized = true
                Timber.e("AudioPlayerManager.initialize: Cache initialized at ${cacheDir.absolutePath}")
            }
        }

        soundPlayer.playSound()


        appViewModel.refreshPreferences()




        // Blocks the main thread so preferences are loaded before setContent composes the UI.
        runBlocking {
            appViewModel.loadPreferences()
        }




        // The permission only exists from API 33; the result is ignored either way.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) !=
            PackageManager.PERMISSION_GRANTED &&
            !shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)
        ) {
            permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }

        setContent {

            ProvideDependencyProvider(
                dependencyProvider = object : DependencyProvider {
                    override val appViewModel: PreferenceSyncViewModel
                        get() = this@MainActivity.appViewModel
                    override val commandViewModel: AssistantViewModel
                        get() = this@MainActivity.listeningModeViewModel

                    override val audioPlayerManager: AudioPlayerManager
                        get() = this@MainActivity.audioPlayerManager
                },
            ) {
                AppTheme {
                    MainActivityContent(this@MainActivity)
                }
            }
        }
        mainViewModel.updateUserStatus()
        handleNotificationIntent(intent)
    }

    /**
     * Player is released before the cache it reads through; the flag is reset last.
     */
    override fun onDestroy() {
        super.onDestroy()
        soundPlayer.stopLastSound()
        soundPlayer.soundPool?.release()
        soundPlayer.soundPool = null
        audioPlayerManager.release()
        audioPlayerManager.player.release()
        audioPlayerManager.exoCache.release()
        audioPlayerManager.isInitialized = false
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Keeps getIntent in step, so a later onCreate sees the newest intent.
        setIntent(intent)
        handleNotificationIntent(intent)
    }

    override fun onStart() {
        super.onStart()
        actionBar?.hide()
        isStarting = false
    }

    override fun onStop() {
        super.onStop()
        // The exception is only logged, never thrown.
        val exception = Exception("AppClose")
        Timber.d(exception, "onStop: Throw nonFatal to flush debug logs to crashlytics")

    }
}
