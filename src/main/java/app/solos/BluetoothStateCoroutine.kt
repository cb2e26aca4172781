/*
 * Runs one of two Bluetooth actions picked by switchId. Branch 0 queues a packet built from
 * command 516 and one zero byte on the active camera's "system" router. Every other value first
 * reports whether the adapter is enabled to the power session, then collects the session's events
 * into an EventDispatcher.
 */
package app.solos

import app.bluetooth.GaiaManager
import app.bluetooth.DeviceStateProvider as SystemRouter
import app.internal2.MultiDispatcher
import app.ui.EventDispatcher
import app.solos.camera.CameraConnection
import kotlinx.coroutines.runBlocking

internal class BluetoothStateCoroutine(
    private val switchId: Int,
    private val label: Any,
    private val controller: CameraConnection,
) {

    suspend fun run() {
        when (switchId) {
            0 -> {
                // With no active camera, or no "system" feature in its session, nothing is sent.
                controller.activeCamera?.let { sensor ->
                    val router = (sensor.secondary as MultiDispatcher).requireSession().features["system"] as SystemRouter?
                    if (router != null) {
                        router.bleManager.commandHandler?.let { sender ->
                            sender.enqueue(sender.createPacket(516, byteArrayOf(0)))
                        }
                    }
                }
            }
            else -> {
                val session = controller.qccCore
                val scanManager = session.bluetooth
                val powerController = session.adapterStateHandler
                val adapter = scanManager.adapter
                // A null adapter counts as disabled.
                if (adapter != null && adapter.isEnabled) {
                    // runBlocking finishes the state callback before event collection starts.
                    runBlocking { powerController.session.onBluetoothEnabled() }
                } else {
                    runBlocking { powerController.session.onBluetoothDisabled() }
                }
                // Collects for as long as the coroutine lives; never returns normally.
                session.events.collect(EventDispatcher(controller, 17))
            }
        }
    }
}
