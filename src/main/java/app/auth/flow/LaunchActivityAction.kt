/*
 * Zero-argument action that launches sign-in work in the owner view model's scope: kind 0 runs the
 * Google login continuation, other kinds run the p_2 block.
 */
package app.auth.flow

import android.app.Activity
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LaunchActivityAction(val owner: PhoneSignInViewModel, val activity: Activity?, val kind: Int): () -> Unit {
    override operator fun invoke() = when (kind) {
        0 -> run<Unit> {
            // A null activity throws here, before anything is launched.
            val target = activity!!
            owner.viewModelScope.launch { AuthFlowContinuation().onClickGoogleLogin(owner, target) }
        }
        else -> run<Unit> {
            val target = activity!!
            owner.viewModelScope.launch(block = androidx.lifecycle.p_2(owner, target, null, 7) as suspend CoroutineScope.() -> Unit)
        }
    }
}
