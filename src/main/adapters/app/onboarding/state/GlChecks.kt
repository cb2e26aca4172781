// androidx.camera.core.processing.util.GLUtils (checkState = checkInitializedOrThrow, checkThread = checkGlThreadOrThrow)
package app.onboarding.state

import androidx.camera.core.processing.util.GLUtils
import java.util.concurrent.atomic.AtomicBoolean

object GlChecks {
    /**
     * Throws unless initialized currently holds shouldInitialized, so a GL step runs only when the
     * setup state is the one it expects.
     */
    @JvmStatic
    fun checkState(initialized: AtomicBoolean, shouldInitialized: Boolean) =
        GLUtils.checkInitializedOrThrow(initialized, shouldInitialized)

    /**
     * Throws unless the calling thread is thread, the thread the GL work is bound to.
     */
    @JvmStatic
    fun checkThread(thread: Thread) = GLUtils.checkGlThreadOrThrow(thread)
}
