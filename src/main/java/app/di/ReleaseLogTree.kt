package app.di

import android.util.Log
import mf.d_2
import qf.m_2
import java.util.Collections

/**
 * Records log messages of INFO priority and above, along with any attached throwable.
 */
class ReleaseLogTree : tt.b_2() {
    /**
     * VERBOSE and DEBUG are dropped; INFO, WARN, ERROR and ASSERT pass.
     */
    override fun g(priority: Int): Boolean {
        return priority >= Log.INFO
    }

    override fun h(priority: Int, tag: String?, logMessage: String, t: Throwable?) {
        if (g(priority)) {
            val core = d_2.a().a
            // Milliseconds since core.d, e.g. a clock of 5000 with d at 2000 records 3000.
            val elapsed = System.currentTimeMillis() - core.d
            core.o.a.a(m_2(core, elapsed, logMessage, 0))
            // The message is always recorded first, then any throwable as its own entry.
            if (t != null) {
                val exceptionCore = d_2.a().a
                val map = Collections.EMPTY_MAP
                exceptionCore.o.a.a(a0.f_2(exceptionCore, t))
            }
        }
    }
}
