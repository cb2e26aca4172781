package app.livekit
import timber.log.a

import android.app.Application
import android.media.AudioAttributes
import app.callstate.Connecting
import app.tasks.ClientStateUpdate
import app.rtc.d0_2
import app.rtc.e0_2
import com.cysarex.assistant.webrtc.CreateRoomCoroutine
import gn.u1_2
import app.coroutine2.f0_2
import app.dispatch4.a2_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import livekit.org.webrtc.EglBase
import livekit.org.webrtc.audio.AudioDeviceModule
import okhttp3.OkHttpClient
import timber.log.Timber
import app.camera4.j1_2
import t2.g
import t2.e
import t2.l

/**
 * Builds a LiveKit room by hand, stores it on the LiveKitClientManager, then starts room creation
 * and a state-update job on the manager's scope. initialize returns before either job finishes.
 */
class CallClientInitializer(
    private val manager: WebRtcManager,
    private val scope: CoroutineScope,
    private val videoEnabled: Boolean,
    private val url: String,
    private val token: String,
    private val audioEnabled: Boolean,
    private val simulcastEnabled: Boolean
) {
    suspend fun initialize() {
        val managerScope = manager.scope
        manager.isConnecting = true

        // Retries until the write lands. compareAndSet fails if another writer changed the value
        // between the read and the set, so the state always ends as Connecting.a whatever it was
        // before.
        val flow = manager.callState
        while (true) {
            val current = flow.value
            if (flow.compareAndSet(current, Connecting.a)) break
        }

        // Throws ClassCastException if clientManager is not a LiveKitClientManager.
        val client = manager.clientManager as LiveKitClientManager
        val audioHandler = client.audioHandler
        Timber.a.e("LiveKitClientManager.initCallClient: ")
        audioHandler.f = listOf(em.c_2::class.java, em.f_2::class.java, em.e_2::class.java)
        client.scope = scope
        val context = client.context
        val defaultAudioOptions = on.i_2()
        val defaultVideoOptions = on.q_2(11, null)
        val audioType = xm.c_2(7)
        // Usage 1 is USAGE_MEDIA and content type 1 is CONTENT_TYPE_SPEECH in
        // android.media.AudioAttributes.
        val attributes = AudioAttributes.Builder().setUsage(1).setContentType(1).build()
        val audioOutput = aj.d_2(attributes, 3, 16)
        val audioOptions = wm.a_2(audioOutput, audioHandler, audioType)
        val overrides = wm.c_2(audioOptions)
        val applicationContext = context.applicationContext
        // A missing Application context only logs a warning; initialization still goes on with the
        // context it has.
        if (applicationContext !is Application) {
            if (vn.i_2.WARN.compareTo(vn.h_2.a) >= 0 && Timber.a() > 0) {
                Timber.a.l(null, "Application context was not found, this may cause memory leaks.")
            }
        }

        // Wires the dependencies of the LiveKit room by hand
        val overridesModule = bn.e_2(overrides)
        val httpOverride = tg.d_2(overridesModule, 3)
        val httpClientFactory = kk.j_2(httpOverride, 4)
        val okHttpProvider = lm.a_2.a(ha.m_2(httpClientFactory, 18))
        val socketFactory = e0_2(okHttpProvider)
        val sharedObjectProvider = lm.d_2.a(bn.c_2.a)
        val appContextFactory = bl.t_2(applicationContext, 2)
        val contextDependentProvider = lm.d_2.a(d0_2(appContextFactory, 0))
        val signalClientFactory = u1_2(socketFactory, sharedObjectProvider, okHttpProvider, contextDependentProvider)
        val signalClientProvider = lm.a_2.a(ha.m_2(signalClientFactory, 18))
        val contextServiceFactory = bn.w_2(appContextFactory, 0)
        val contextServiceProvider = lm.a_2.a(ha.m_2(contextServiceFactory, 18))
        val deviceModuleOverride = io.sentry.hints.i_2(overridesModule, 3)
        val deviceModuleDefaults = bn.f_2()
        val factoryOverride = android.javax.sip.j_2(overridesModule, 10)
        val factoryOptions = qh.c_2(factoryOverride, 5)
        val factoryOptionsWrapper = android.javax.sip.j_2(factoryOptions, 9)
        val sharedStateProvider = lm.a_2.a(ha.m_2(bn.c_2.b, 18))
        val encoderOverride = kk.j_2(overridesModule, 3)
        val contextFactory = d0_2(appContextFactory, 1)
        val contextValueProvider = lm.a_2.a(ha.m_2(contextFactory, 18))
        val mediaFactoryFactory = f0_2(encoderOverride, factoryOptions, sharedStateProvider, contextValueProvider)
        val mediaFactoryProvider = lm.a_2.a(ha.m_2(mediaFactoryFactory, 18))
        val processingProvider = lm.a_2.a(ha.m_2(bn.c_2.d, 18))
        val settingsProvider = lm.a_2.a(ha.m_2(bn.c_2.c, 18))
        val audioDeviceModuleFactory = bn.r_2(
            deviceModuleOverride, deviceModuleDefaults, factoryOptionsWrapper, appContextFactory,
            sharedStateProvider, mediaFactoryProvider, processingProvider, settingsProvider
        )
        val audioDeviceModuleProvider = lm.a_2.a(ha.m_2(audioDeviceModuleFactory, 18))
        val eglOverride = qk.l_2(overridesModule, 3)
        val eglBaseFactory = bn.s_2(eglOverride, sharedStateProvider)
        val eglBaseProvider = lm.a_2.a(ha.m_2(eglBaseFactory, 18))
        val eglContextFactory = bn.v_2(eglBaseProvider)
        val videoEncoderOverride = yn.c_2(overridesModule, 3)
        val videoEncoderFactory = bn.a0_2(contextServiceProvider, eglContextFactory, videoEncoderOverride)
        val videoDecoderOverride = tk.i_2(overridesModule, 3)
        val videoDecoderFactory = bn.z_2(contextServiceProvider, eglContextFactory, videoDecoderOverride)
        val peerConnectionDefaults = bn.g_2()
        val peerOptionsOverride = qh.c_2(overridesModule, 6)
        val peerOptionsFactory = io.sentry.internal.debugmeta.c_2(4, contextServiceProvider, peerOptionsOverride)
        val peerOptionsProvider = lm.a_2.a(ha.m_2(peerOptionsFactory, 18))
        val peerOptionsAccessor = bn.u_2(peerOptionsProvider, 0)
        val peerConnectionFactoryFactory = bn.x_2(
            contextServiceProvider, audioDeviceModuleProvider, videoEncoderFactory, videoDecoderFactory,
            peerConnectionDefaults, sharedStateProvider, peerOptionsAccessor
        )
        val peerConnectionFactoryProvider = lm.a_2.a(ha.m_2(peerConnectionFactoryFactory, 18))
        val peerConnectionAccessor = bn.u_2(peerConnectionFactoryProvider, 1)
        val peerConnectionAccessorProvider = lm.a_2.a(ha.m_2(peerConnectionAccessor, 18))
        val peerConnectionLazyProvider = lm.d_2.a(bn.s_2(peerConnectionFactoryProvider, 2))
        val transportFactory = gn.w_2(peerConnectionAccessorProvider, peerConnectionLazyProvider)
        val transportFactoryWrapper = gn.x_2(transportFactory)
        val transportFactoryInstance = bl.t_2(transportFactoryWrapper, 2)
        val engineFactory = a5.m_2(signalClientProvider, transportFactoryInstance, peerConnectionLazyProvider, 17)
        val engineProvider = lm.a_2.a(ha.m_2(engineFactory, 18))
        val defaultsProvider = lm.a_2.a(ha.m_2(gn.c_2.a, 18))
        // This is passed to participantFactory and localParticipantFactory while empty. Its target
        // is set only after participantFactory exists, which lets the two refer to each other.
        val delegateFactory = a2_2('\u0000', 16)
        val participantFactory = j1_2(
            peerConnectionAccessorProvider, appContextFactory, eglBaseProvider, defaultsProvider,
            delegateFactory, peerConnectionLazyProvider
        )
        val participantFactoryWrapper = on.r_2(participantFactory)
        val participantFactoryInstance = bl.t_2(participantFactoryWrapper, 2)
        val participantFactoryProvider = ha.m_2(participantFactoryInstance, 18)
        // The delegate may only be set once
        if (delegateFactory.b != null) {
            throw IllegalStateException()
        }
        delegateFactory.b = participantFactoryProvider
        val trackFactoryBase = on.m_2()
        val trackFactoryInstance = bl.t_2(trackFactoryBase, 2)
        val peerOptionsSource = bn.t_2(peerOptionsProvider)
        val audioDeviceSource = bn.s_2(audioDeviceModuleProvider, 0)
        val audioTrackFactory = at.d_2(
            peerOptionsSource, processingProvider, settingsProvider, audioDeviceSource,
            peerConnectionLazyProvider, 18
        )
        val audioTrackFactoryWrapper = on.j_2(audioTrackFactory)
        val audioTrackFactoryInstance = bl.t_2(audioTrackFactoryWrapper, 2)
        val peerConnectionSource = bn.y_2(peerConnectionAccessorProvider)
        val engineSource = bn.u_2(engineProvider, 2)
        val localParticipantFactory = mn.a0_2(
            engineProvider, peerConnectionAccessorProvider, appContextFactory, eglBaseProvider,
            trackFactoryInstance, delegateFactory, audioTrackFactoryInstance, defaultsProvider,
            peerConnectionSource, engineSource
        )
        val localParticipantProvider = ha.m_2(localParticipantFactory, 21)
        val contextListenerFactory = tl.d_2(appContextFactory, 11)
        val contextListenerProvider = lm.a_2.a(ha.m_2(contextListenerFactory, 18))
        val listenerOverride = yc.i_2(overridesModule, 9)
        val listenerManagerFactory = a5.m_2(contextListenerProvider, listenerOverride, factoryOptions, 8)
        val listenerManagerProvider = lm.a_2.a(ha.m_2(listenerManagerFactory, 18))
        val roomDefaults = cn.a_2()
        val secondaryContextFactory = bn.w_2(appContextFactory, 1)
        val secondaryContextWrapper = qh.c_2(secondaryContextFactory, 7)
        val callbackProvider = lm.d_2.a(f0_2(5, sharedStateProvider, secondaryContextWrapper))
        val httpSerializerFactory = io.sentry.internal.debugmeta.c_2(17, okHttpProvider, sharedObjectProvider)
        val httpSerializerWrapper = yc.i_2(httpSerializerFactory, 28)
        val peerConnectionLazySource = bn.t_2(peerConnectionLazyProvider)
        val peerConnectionLazyWrapper = on.t_2(peerConnectionLazySource)
        val peerConnectionLazyInstance = bl.t_2(peerConnectionLazyWrapper, 2)
        val peerConnectionLazyAccessor = bn.u_2(peerConnectionLazyProvider, 3)
        val peerConnectionAccessorWrapper = on.w_2(peerConnectionLazyAccessor)
        val peerConnectionAccessorInstance = bl.t_2(peerConnectionAccessorWrapper, 2)
        val networkFactory = io.sentry.util.network.d_2(
            signalClientProvider, peerConnectionLazyInstance, peerConnectionAccessorInstance, 10
        )
        val networkFactoryWrapper = a2_2(networkFactory, 21)

        // The providers are built without being resolved; the instances the room needs are taken
        // from them from here on.
        val engine = engineProvider.get() as io.livekit.android.room.a_2
        val eglBase = eglBaseProvider.get() as EglBase
        val defaults = defaultsProvider.get() as gn.b_2
        val defaultDispatcher = Dispatchers.Default
        k0.m_2.g(defaultDispatcher)
        val ioDispatcher = Dispatchers.IO
        k0.m_2.g(ioDispatcher)
        val listenerManager = listenerManagerProvider.get() as xm.b_2
        val sharedState = sharedStateProvider.get() as en.a_2
        val mediaFactory = mediaFactoryProvider.get() as xm.m_2
        val peerOptions = peerOptionsSource.get() as xm.l_2
        val eglAudioFactory = bn.s_2(eglBaseProvider, audioDeviceModuleProvider)
        @Suppress("UNCHECKED_CAST")
        val callback = callbackProvider.get() as (Any?) -> Any?
        val audioDeviceModule = audioDeviceModuleProvider.get() as AudioDeviceModule
        // The value is discarded; only the get call and its cast run, and the cast throws if the
        // provider gives something other than an OkHttpClient.
        okHttpProvider.get() as OkHttpClient
        val statsCollector = sn.d_2()
        val audioDevice = audioDeviceSource.get() as xm.d_2
        val streamHandlers = `in`.f_2()
        val room = io.livekit.android.room.c_2(
            applicationContext, engine, eglBase, localParticipantProvider, defaults, defaultDispatcher,
            ioDispatcher, listenerManager, sharedState, roomDefaults, mediaFactory, peerOptions,
            eglAudioFactory, callback, audioDeviceModule, httpSerializerWrapper, statsCollector,
            audioDevice, streamHandlers, networkFactoryWrapper
        )
        // The options are set on defaults after the room has received that same object.
        defaults.a = defaultAudioOptions
        defaults.c = defaultVideoOptions
        room.x.x = false
        // Everything above is configured before the room is stored, so anything reading
        // client.room sees it fully set up.
        client.room = room

        // Runs on the IO dispatcher and is not tracked in joinJob, so cancelling joinJob does not
        // stop room creation.
        managerScope.launch(
            context = Dispatchers.IO,
            block = CreateRoomCoroutine(
                manager,
                videoEnabled,
                url,
                token,
                audioEnabled,
                simulcastEnabled,
                null
            )
        )

        // Cancels any earlier job before replacing it, so only the newest ClientStateUpdate
        // started here keeps running for this manager.
        manager.joinJob?.cancel(null)
        manager.joinJob = null

        manager.joinJob = managerScope.launch(block = ClientStateUpdate(manager, null, 1))
    }

}
