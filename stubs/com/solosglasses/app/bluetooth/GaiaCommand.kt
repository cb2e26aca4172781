// Stand-in for the Solos glasses SDK's GAIA command queue entry (not served on Maven Central), in the
// package the app names (app.bluetooth): what GaiaManager.drainPackets does with [packet] is chosen
// by [commandId], 1 sends it and waits for the answer, 2 (ByteCommand) acknowledges it.
package app.bluetooth

open class GaiaCommand(@JvmField val commandId: Int) {
    lateinit var packet: GaiaPacket
}
