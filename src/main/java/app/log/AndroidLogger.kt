package app.log

import android.util.Log
import org.koin.core.logger.Level as ConnectionState
import org.koin.core.logger.Logger as Logger2
import io.sentry.android.core.i0_2
import t2.i
import t2.e
import t2.q

/**
 * Logger whose behaviour is selected by [kind]: 0 drops every message,
 * any other value prints to Logcat at the level given by the state's ordinal.
 */
class AndroidLogger(val kind: Int) : Logger2() {
    override fun display(state: ConnectionState, msg: String) {
        when (kind) {
            0 -> return
            else -> when (state.ordinal) {
                0 -> Log.d("[Koin]", msg)
                1 -> Log.i("[Koin]", msg)
                2 -> i0_2.q("[Koin]", msg)
                // Ordinal 3 and every higher ordinal take this same call, so states added later
                // log at this level.
                3 -> i0_2.e("[Koin]", msg)
                else -> i0_2.e("[Koin]", msg)
            }
        }
    }
}
