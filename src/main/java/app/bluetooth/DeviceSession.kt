/*
 * Binds a connected Bluetooth device to a named set of feature objects and to the GAIA
 * controller's three handlers. init builds every feature with the same manager and this session.
 * It then gathers one member from 19 of the features into a single CallbackDispatcher, shared by
 * the command, stream and aux stream handlers. It also creates a GaiaSession and places it on the
 * service connection. close reverses that wiring and empties the features.
 */
package app.bluetooth

import android.bluetooth.BluetoothDevice
import android.util.Log
import io.sentry.android.core.internal.debugmeta.a_2
import java.util.UUID
import t2.e

/**
 * Both init and close cast manager.c to GaiaController, so any other type throws
 * ClassCastException.
 */
class DeviceSession(val manager: a_2, val device: BluetoothDevice) : AutoCloseable {
    /**
     * LinkedHashMap keeps the insertion order below; the keys are the names later used to fetch
     * each typed member.
     */
    val features = LinkedHashMap<String, Any>()

    init {
        // Keys that share a class, such as BasicFeature, each still get their own instance.
        features["allDayMonitor"] = TrackKindRouter(manager, this)
        features["ambientNoise"] = BasicFeature(manager, this)
        features["asr"] = DeviceInfoProvider(manager, this)
        features["battery"] = SessionHolderRouter(manager, this)
        features["gam"] = ConnectionSession(manager, this)
        features["har"] = BasicFeature(manager, this)
        features["inputs"] = SensorFeature(manager, this)
        features["led"] = BasicFeature(manager, this)
        features["lostlink"] = LegacySettingsViewModel(manager, this)
        features["multipoint"] = BasicFeature(manager, this)
        features["music"] = PairingSession(manager, this)
        features["musicEq"] = PacketStreamFeature(manager, this)
        features["posture"] = ConfigHolderRouter(manager, this)
        features["proximity"] = SessionViewModel(manager, this)
        features["rtc"] = SensorListenerFeature(manager, this)
        features["sensors"] = SettingsSyncViewModel(manager, this)
        features["sound"] = SoundFeature(manager, this)
        features["stepcount"] = SessionControllerRouter(manager, this)
        features["system"] = DeviceStateProvider(manager, this)
        features["translationMode"] = BasicFeature(manager, this)
        features["va"] = FileAssemblyBuffer(manager, this)
        features["vad"] = DeviceSettingsProvider(manager, this)
        features["voiceEq"] = BasicFeature(manager, this)
        features["voiceProEq"] = BasicFeature(manager, this)
        features["whisper"] = SyncFeature(manager, this)
        features["whisperRt"] = ListeningModeRouter(manager, this)
        features["windFilter"] = BasicFeature(manager, this)
        // The nullable cast only tolerates a missing key; a value of another class under the key
        // still throws.
        val adapter = CallbackDispatcher(
            (this.features["system"] as DeviceStateProvider?)?.stateObserver,
            (this.features["sensors"] as SettingsSyncViewModel?)?.helper,
            (this.features["gam"] as ConnectionSession?)?.observer,
            (this.features["battery"] as SessionHolderRouter?)?.sessionHolder,
            (this.features["whisper"] as SyncFeature?)?.listener,
            (this.features["musicEq"] as PacketStreamFeature?)?.listener,
            (this.features["inputs"] as SensorFeature?)?.stateListener,
            (this.features["whisperRt"] as ListeningModeRouter?)?.listeningMode,
            (this.features["allDayMonitor"] as TrackKindRouter?)?.trackKind,
            (this.features["asr"] as DeviceInfoProvider?)?.infoObserver,
            (this.features["lostlink"] as LegacySettingsViewModel?)?.observer,
            (this.features["music"] as PairingSession?)?.observer,
            (this.features["proximity"] as SessionViewModel?)?.callbacks,
            (this.features["rtc"] as SensorListenerFeature?)?.listener,
            (this.features["sound"] as SoundFeature?)?.stateMachine,
            (this.features["vad"] as DeviceSettingsProvider?)?.settingsObserver,
            (this.features["stepcount"] as SessionControllerRouter?)?.controller,
            (this.features["posture"] as ConfigHolderRouter?)?.configHolder,
            (this.features["va"] as FileAssemblyBuffer?)?.listener
        )

        val controller = manager.c as GaiaController
        val connection = controller.serviceConnection
        val handlers = connection.gaiaManagers
        val service = connection.service
        // Without a service, no handlers or session are set up, yet features stay filled; close
        // still runs because it null-checks each piece.
        if (service == null) {
            Log.e("ContosoGaiaController", "Could not start startGaia() since service is null")
        } else {
            // The service is read anew for each handler; all three use the same GaiaService and
            // its transport, and the two stream handlers differ only in the last argument, 1 or 0.
            controller.commandHandler = GaiaCommandHandler(service as GaiaService, service.getTransport())
            val streamService = connection.service
            controller.streamHandler = GaiaStreamHandler(streamService as GaiaService, streamService.getTransport(), 1)
            val auxService = connection.service
            controller.auxStreamHandler = GaiaStreamHandler(auxService as GaiaService, auxService.getTransport(), 0)
            // All three handlers join gaiaManagers before they receive the dispatcher below.
            handlers.add(controller.commandHandler)
            handlers.add(controller.streamHandler)
            handlers.add(controller.auxStreamHandler)
            // One dispatcher is shared, so callbacks from any handler reach the same feature
            // members.
            controller.commandHandler!!.dispatcher = adapter
            controller.streamHandler!!.dispatcher = adapter
            controller.auxStreamHandler!!.dispatcher = adapter
            val gaiaSession = c4.GaiaSession()
            gaiaSession.timestamp = 0L
            controller.gaiaSession = gaiaSession
            // The session gets its service and listener before connection.session points to it.
            gaiaSession.service = connection.service
            gaiaSession.listener = controller.sessionListener
            connection.session = gaiaSession
        }
    }

    /**
     * For each handler, close clears its dispatcher, removes it from gaiaManagers and nulls the
     * controller field, so a repeated close, or one after a setup that was skipped, does nothing
     * more.
     */
    override fun close() {
        val controller = manager.c as GaiaController
        val commandHandler = controller.commandHandler
        val connection = controller.serviceConnection
        if (commandHandler != null) {
            commandHandler.dispatcher = null
            connection.gaiaManagers.remove(commandHandler)
            controller.commandHandler = null
        }
        val streamHandler = controller.streamHandler
        if (streamHandler != null) {
            streamHandler.dispatcher = null
            connection.gaiaManagers.remove(streamHandler)
            controller.streamHandler = null
        }
        val auxStreamHandler = controller.auxStreamHandler
        if (auxStreamHandler != null) {
            auxStreamHandler.dispatcher = null
            connection.gaiaManagers.remove(auxStreamHandler)
            controller.auxStreamHandler = null
        }
        val gaiaSession = controller.gaiaSession
        if (gaiaSession != null) {
            // The connection drops the session first, and then the session's own links are
            // cleared.
            connection.session = null
            gaiaSession.service = null
            gaiaSession.listener = null
            controller.gaiaSession = null
        }
        // Features are cleared last, after no handler still points at the dispatcher built from
        // them.
        features.clear()
    }

    /**
     * Computed on each read as a name-based (MD5, version 3) UUID of the address string's bytes,
     * so the same address always gives the same string.
     */
    val deviceUuid: String get() {
        val address = device.address
        return UUID.nameUUIDFromBytes(address.toByteArray()).toString()
    }
}
