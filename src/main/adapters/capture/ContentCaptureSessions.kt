// android.view.View.getContentCaptureSession() (API 29), the call inlined from Compose ui's
// ViewCompatShims.Api29Impl.getContentCaptureSession
package capture

import android.view.View
import android.view.contentcapture.ContentCaptureSession
import androidx.annotation.RequiresApi

object ContentCaptureSessions {
    @RequiresApi(29)
    @JvmStatic fun sessionOf(view: View): ContentCaptureSession? = view.contentCaptureSession
}
