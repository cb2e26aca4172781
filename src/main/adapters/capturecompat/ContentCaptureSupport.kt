// androidx.compose.ui.platform.coreshims.ViewCompatShims.setImportantForContentCapture(view, YES) (its API 30 branch)
package capturecompat

import android.view.View
import androidx.compose.ui.platform.coreshims.ViewCompatShims

/**
 * Marks a view as important for content capture through Compose's ViewCompatShims.
 */
object ContentCaptureSupport {
    /**
     * Always passes the YES constant, so this path never marks a view NO or AUTO.
     */
    @JvmStatic fun prepare(view: View) =
        ViewCompatShims.setImportantForContentCapture(view, ViewCompatShims.IMPORTANT_FOR_CONTENT_CAPTURE_YES)
}
