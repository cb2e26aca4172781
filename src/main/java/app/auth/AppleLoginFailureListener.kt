/*
 * Logs a failed Google Play Services task and passes a FailureWithError holding its exception to
 * the dispatch callback.
 */
package app.auth

import app.ui.dispatch.DispatchFunction
import com.google.android.gms.tasks.OnFailureListener

import timber.log.Timber

class AppleLoginFailureListener (val resultCallback: DispatchFunction,
                         val kind: Int,    ) : OnFailureListener {
    override fun onFailure(e: Exception) {
        // Both branches send the same result; kind only picks which debug message is logged.
        when (kind) {
            0 -> {
                Timber.d(e, "FirebaseAuthWrapper.initAppleLogin: ")
                resultCallback(FailureWithError(e))
            }
            else -> {
                Timber.d(e, "FirebaseAuthWrapper.initAppleLogin: onStartActivityForSignInWithProvider")
                resultCallback(FailureWithError(e))
            }
        }
    }

}
