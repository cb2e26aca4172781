// com.google.firebase.crashlytics.internal.common.Utils.awaitEvenIfOnMainThread
package crash

import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.internal.common.Utils

/**
 * Gives Java callers a static way to wait for a Play services Task and get its result.
 */
object TaskAwaiter {
    /**
     * JvmStatic removes the need for the INSTANCE field.
     */
    @JvmStatic
    fun <T> await(task: Task<T>): T = Utils.awaitEvenIfOnMainThread(task)
}
