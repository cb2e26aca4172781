/*
 * Pairs an integer kind with a source; run returns the source's l() result.
 */
package app.bluetooth

import nr.t_2
import nr.l

class SuspendRunner(val kind: Int, val source: t_2) {
    suspend fun run(): Any? {
        return source.l()
    }
}
