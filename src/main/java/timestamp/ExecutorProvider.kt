/*
 * Supplies one of four executors from a container, chosen by kind, and its companion holds the
 * range check that Timestamp2 runs on every construction.
 */
package timestamp

import java.util.concurrent.Executor

import kf.e_2
import kf.p_2

import nr.e0_2

import app.camera4.j1_2

class ExecutorProvider(@JvmField val kind: Int) : e_2 {

    /**
     * Looks up an Executor qualified by a ye class picked from kind and wraps it with e0_2.o; any
     * kind other than 0, 1 or 2 falls to ye.d_2.
     */
    override fun d(container: j1_2): Any {
        when (kind) {
            0 -> {
                val executor: Any = container.b(p_2(ye.a_2::class.java, Executor::class.java))
                return e0_2.o(executor as Executor)
            }
            1 -> {
                val executor: Any = container.b(p_2(ye.c_2::class.java, Executor::class.java))
                return e0_2.o(executor as Executor)
            }
            2 -> {
                val executor: Any = container.b(p_2(ye.b_2::class.java, Executor::class.java))
                return e0_2.o(executor as Executor)
            }
            else -> {
                val executor: Any = container.b(p_2(ye.d_2::class.java, Executor::class.java))
                return e0_2.o(executor as Executor)
            }
        }
    }

    companion object {
        @JvmField
        val BLOCKING = ExecutorProvider(0)

        @JvmField
        val LIGHTWEIGHT = ExecutorProvider(1)

        @JvmField
        val BACKGROUND = ExecutorProvider(2)

        @JvmField
        val UI = ExecutorProvider(3)

        @JvmStatic
        fun validateRange(nanoseconds: Int, seconds: Long) {
            // Fails with IllegalArgumentException; nanoseconds must lie in 0 to 999999999, so
            // 1000000000 is rejected.
            require(nanoseconds >= 0 && nanoseconds < 1000000000) { "Timestamp nanoseconds out of range: $nanoseconds" }
            // The lower seconds bound is inclusive, the upper one exclusive.
            require(-62135596800L <= seconds && seconds < 253402300800L) { "Timestamp seconds out of range: $seconds" }
        }
    }
}
