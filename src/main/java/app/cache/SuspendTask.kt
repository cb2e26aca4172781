package app.cache

import app.bluetooth.ChipApi
import app.bluetooth.ColorConfig
import app.bluetooth.SensorFeature
import kotlin.coroutines.Continuation

/*
 * Built here: kind 3 (the glasses' setMultConfigs), which is the else branch here. Compose
 * foundation's kinds (0: DefaultDraggableState.drag's coroutineScope block, which takes the state's
 * private mutex and drag scope; 1: anchored-drag settle, 2: the mutator's timed wait, else: the
 * draggable's restarting target reader) stand in SuspendTaskLibraryKinds.kt, which stays out of the
 * build (README): they inline internal members no public call reaches.
 */
/**
 * Suspend block shared by several call sites; [kind] selects which body runs.
 */
class SuspendTask(
    val firstArg: Any?,
    val secondArg: Any?,
    val thirdArg: Any?,
    val kind: Int,
) : suspend () -> Any? {

    override suspend fun invoke(): Any? = when (kind) {
        else -> {
            val configs = firstArg as ArrayList<*>
            val pending = secondArg as Continuation<Any?>
            // An empty list resumes at once with that same list and sends nothing.
            if (configs.isEmpty()) {
                pending.resumeWith(Result.success(configs))
            } else {
                val feature = thirdArg as SensorFeature
                // An incompatible version fails the continuation without registering it.
                if (!feature.isVersionCompatible()) {
                    pending.resumeWith(Result.failure(Exception("setMultConfigs is not supported")))
                } else {
                    // The continuation is registered before sending, so it stays registered even
                    // if no service is present below.
                    feature.registerContinuation("setMultConfigs", pending)

                    val rgbValuesList = configs.map { item ->
                        item as ColorConfig
                        // Each channel is masked to 0..255 and packed as 0xRRGGBB, e.g. red 255,
                        // green 128, blue 0 gives 0xFF8000.
                        val r = item.red.value and 255
                        val g = item.green.value and 255
                        val b = item.blue.value and 255
                        r shl 16 or (g shl 8) or b
                    }.toIntArray()

                    val chipApiTransmit = feature.bleManager as ChipApi
                    // Without a service nothing is transmitted.
                    if (chipApiTransmit.commandHandler != null) {
                        val opcode = 53
                        val op = 0

                        // Packet layout: opcode, sub-op, then one RGB triple per config
                        val array = ByteArray((rgbValuesList.size * 3) + 2)
                        array[0] = opcode.toByte()
                        array[1] = op.toByte()
                        var index = 2
                        rgbValuesList.forEach { rgb ->
                            array[index++] = (rgb shr 16 and 0xFF).toByte()
                            array[index++] = (rgb shr 8 and 0xFF).toByte()
                            // toByte keeps only the low 8 bits, which is the blue channel.
                            array[index++] = rgb.toByte()
                        }

                        val chipServTransmit = chipApiTransmit.commandHandler!!
                        chipServTransmit.enqueue(chipServTransmit.createPacket(0x288, array))
                    }
                }
            }
            Unit
        }
    }
}
