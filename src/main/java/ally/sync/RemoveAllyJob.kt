/*
 * Deletes entries from a cache keyed by strings, but only when the state's current value equals
 * its d value and either controller.b.f.i() returns null or that value equals ally. It first
 * passes each entry of pendingAllies to markComplete on allyProvider.state(). It then scans the
 * cache's control words in groups of eight bytes and deletes each full slot whose key differs from
 * state.d.value.f, decrementing cache.e once per deletion.
 */
package ally.sync

import d1.f0_2
import d1.a
import d1.b
import d1.d
import d1.e

import g1.u1_2
import g1.d

import t2.q2_2

import app.core2.a0_2
import app.core2.j_2
import t2.i

class RemoveAllyJob(
    private val state: u1_2<j_2>,
    private val controller: a0_2,
    private val ally: j_2,
    private val cache: f0_2<String>,
    private val pendingAllies: androidx.compose.runtime.State<List<j_2>>,
    private val allyProvider: AllyProvider,
) {
    fun remove() {
        if (state.currentState == state.d.value &&
            (controller.b.f.i() == null || state.d.value == ally)
        ) {
            pendingAllies.value.forEach {
                allyProvider.state().markComplete(it)
            }
            // Walks the map's control bytes group by group and drops every
            // full slot whose key is not the current entry's id.
            val metadata = cache.a
            val lastGroup = metadata.size - 2
            if (lastGroup >= 0) {
                var groupIndex = 0
                while (true) {
                    var word = metadata[groupIndex]
                    // -0x7f7f7f7f7f7f7f80L is 0x8080808080808080: the high bit of every control byte.
                    if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                        // Gives 8 for groups before lastGroup and 7 for lastGroup. With lastGroup
                        // 2, group 0 gives (-2).inv() = 1 and ushr 31 = 0, while group 2 gives
                        // (0).inv() = -1 and ushr 31 = 1.
                        val slotCount = 8 - ((groupIndex - lastGroup).inv() ushr 31)
                        for (slot in 0 until slotCount) {
                            if ((word and 0xffL) < 128L) {
                                val index = (groupIndex shl 3) + slot
                                if (cache.b[index] != state.d.value.f) {
                                    cache.e--
                                    val current = cache.a
                                    val capacity = cache.d
                                    val wordIndex = index shr 3
                                    val shift = (index and 7) shl 3
                                    // Marks the slot as deleted, also in its cloned control byte.
                                    val updated = (current[wordIndex] and (255L shl shift).inv()) or (254L shl shift)
                                    current[wordIndex] = updated
                                    // Writes the same word at the cloned position. With capacity
                                    // 15, slot 3 maps to ((3 - 7) and 15) + 7 = 19, which is in
                                    // word 2.
                                    current[(((index - 7) and capacity) + (capacity and 7)) shr 3] = updated
                                    cache.b[index] = null
                                }
                            }
                            word = word shr 8
                        }
                        // A group shorter than eight slots is the last one, so the scan ends
                        // there.
                        if (slotCount != 8) {
                            break
                        }
                    }
                    if (groupIndex == lastGroup) {
                        break
                    }
                    groupIndex++
                }
            }
        }
    }
}
