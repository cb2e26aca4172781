/*
 * Completes the given TaskCompleter with the exception when a Play Services task fails; either
 * kind value leads to the same call.
 */
package app.auth

import app.tasks.TaskCompleter
import com.google.android.gms.tasks.OnFailureListener

class TaskFailureListener(val completer: TaskCompleter, val kind: Int) :
        OnFailureListener {

    override fun onFailure(e: Exception) {
        when (kind) {
            0 -> {
                completer.completeWithError(e)
            }
            else -> {
                completer.completeWithError(e)
            }
        }
    }
}
