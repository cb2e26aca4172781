/*
 * Queues GAIA packets on an unlimited channel that one coroutine, started at construction, drains
 * one command at a time in the order they reach it. Type 1 commands are encoded, with the bytes
 * cached on the packet, then sent through the service cast to BleConnection. Each is awaited on a
 * deferred in pendingRequests, keyed by the command id's low 15 bits, and that map is locked on
 * every access here. Subclasses supply the success, failure and timeout callbacks, plus transmit,
 * which gets packets that could not be built or sent. Type 2 commands get an ACK with bit 0x8000
 * set.
 */
package app.bluetooth

import android.app.Service
import android.util.Log
import com.solosglasses.minified.PacketBuildException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import java.util.LinkedHashMap

abstract class GaiaManager(
    connection: BleConnection,
    gaiaVersion: Int
) {
    val service: Service? = connection as Service?
    @JvmField
    val version: Int = gaiaVersion
    val commandChannel: Channel<GaiaCommand> = Channel(Channel.UNLIMITED)
    @JvmField
    val pendingRequests: LinkedHashMap<Int, CompletableDeferred<GaiaPacket>> = LinkedHashMap()
    @JvmField
    val scope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    init {
        scope.launch { drainPackets() }
        Log.i("GaiaManager", "Debug logs are now deactivated.")
    }

    abstract fun canHandle(packet: GaiaPacket): Boolean
    abstract fun onRequestTimedOut(packet: GaiaPacket)
    abstract fun onFailure(packet: GaiaPacket)
    abstract fun onSuccess(packet: GaiaPacket)
    abstract fun transmit(packet: GaiaPacket)

    fun createPacket(commandId: Int, payload: ByteArray): GaiaPacket {
        val packet = if (version == 0) {
            // Version 0 selects GaiaPacket(0); any other version selects GaiaPacket(1).
            GaiaPacket(0)
        } else {
            GaiaPacket(1)
        }
        packet.vendorId = 10
        packet.commandId = commandId
        packet.payload = payload
        // Clearing cached makes sendAndAwait encode the new id and payload.
        packet.cached = null
        return packet
    }

    fun enqueue(packet: GaiaPacket) {
        val command = GaiaCommand(1)
        command.packet = packet
        val function: suspend CoroutineScope.() -> Unit = { commandChannel.send(command) }
        // Each packet gets its own coroutine; with unlimited capacity the send does not suspend.
        scope.launch(block = function as suspend CoroutineScope.() -> Unit)
    }

    suspend fun drainPackets() {
        for (command in commandChannel) {
            when (command.commandId) {
                1 -> sendAndAwait(command)
                // Ids other than 1 and 2 are skipped.
                2 -> sendAck((command as ByteCommand).packet)
            }
        }
    }

    suspend fun sendAndAwait(command: GaiaCommand) {
        val packet = command.packet
        val maxAttempts = 2
        var attempt = 1
        // At most two sends. A failed first send loops to attempt 2; a failed second send goes to
        // transmit. A timeout calls onRequestTimedOut and resends once, reusing the cached bytes.
        while (true) {
            val bytes: ByteArray
            try {
                bytes = packet.cached ?: packet.encode(packet.commandId, packet.payload).also {
                    packet.cached = it
                }
            } catch (e: PacketBuildException) {
                Log.w("GaiaManager", "Could not build packet bytes: $e")
                transmit(packet)
                return
            }

            val connection = service
            if (connection == null || !(connection as BleConnection).sendBytes(bytes)) {
                if (attempt == 2) {
                    transmit(packet)
                    return
                }
            } else {
                val deferred = CompletableDeferred<GaiaPacket>()
                synchronized(pendingRequests) {
                    // Masking drops the 0x8000 bit, so for example 0x8003 and 0x0003 share key 3.
                    pendingRequests[packet.commandId and 0x7FFF] = deferred
                }

                // Yields null if no response arrives within 5000 ms.
                val response = withTimeoutOrNull(5000L) { deferred.await() }

                // Removed after a response or a timeout alike, so a late reply finds no stale
                // deferred.
                synchronized(pendingRequests) {
                    pendingRequests.remove(packet.commandId and 0x7FFF)
                }

                if (response != null) {
                    // Status 0 counts as success; any other status goes to onFailure.
                    if (response.status() == 0) {
                        onSuccess(response)
                    } else {
                        onFailure(response)
                    }
                    return
                }

                onRequestTimedOut(packet)
                if (attempt == 2) {
                    return
                }
            }
            if (attempt == maxAttempts) {
                return
            }
            attempt++
        }
    }

    private fun sendAck(packet: GaiaPacket) {
        val commandId: Int = packet.commandId
        // Only commands without the 0x8000 bit are acknowledged.
        if ((commandId and 0x8000) <= 0) {
            val isAck: Boolean = (commandId and 0x8000) > 0

            try {
                if (isAck) {
                    throw PacketBuildException(1)
                }

                // For example, id 0x0005 becomes ack id 0x8005, sent with a one-byte payload of 1;
                // the send result is ignored.
                val ackId = commandId or 0x8000
                val bytes = packet.encode(ackId, byteArrayOf(1))
                val connection = service
                if (connection != null) {
                    (connection as BleConnection).sendBytes(bytes)
                }
            } catch (e: PacketBuildException) {
                Log.w("GaiaManager", "Failed to build ACK packet: $e")
            }
        }
    }
}
