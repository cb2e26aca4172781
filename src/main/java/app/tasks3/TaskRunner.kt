package app.tasks3

import android.hardware.camera2.CameraDevice
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * One Runnable whose behaviour is chosen by kind. The payload is cast to the type that kind
 * expects, so a mismatch throws ClassCastException. Kinds outside 0 to 23 treat the payload as a
 * View.
 *
 * Built here: kind 10 (closes a camera2 CameraDevice) and the View branch (shows the soft keyboard
 * for the view), which need only the Android API. Kinds 0 to 9 and 11 to 23 stand in
 * TaskRunnerLibraryKinds.kt, which stays out of the build: they are library code (Firestore's
 * online-state watchdog, Crashlytics' user-metadata key writer, CameraX's camera-availability
 * callback, Compose's text-input command queue, camera capture sessions and surfaces, and other
 * internals under invented names) that no app file constructs; Firestore isn't served and the
 * others inline private or internal members no public call reaches. Their libraries run their own
 * copies (README).
 */
class TaskRunner : Runnable {
    val kind: Int
    val payload: Any

    constructor(payload: Any, kind: Int) {
        this.kind = kind
        this.payload = payload
    }

    override fun run() {
        when (kind) {
            10 -> {
                (payload as CameraDevice).close()
            }
            else -> {
                val view = payload as View

                val context = view.context
                (context.getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .showSoftInput(
                        view,
                        0
                    )
            }
        }
    }
}
