/*
 * Forwards a failed task's exception to the MultiAdapter's upload-failure report; both kind values
 * take the same path, so kind does not change the outcome.
 */
package app.auth

import app.support4.MultiAdapter
import com.google.android.gms.tasks.OnFailureListener

class ResultFailureListener(val resultSink: MultiAdapter,
    val kind: Int) :
        OnFailureListener {

    override fun onFailure(e: Exception) {
        when (kind) {
            0 -> {
                resultSink.reportUploadFailure(e)
            }
            else -> {
                resultSink.reportUploadFailure(e)
            }
        }
    }
}
