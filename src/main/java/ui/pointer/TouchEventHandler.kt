package ui.pointer

import android.view.MotionEvent

// An ad-hoc lambda compiles to a nested classes. We give classes an unique id.
class TouchEventHandler(
    private val owner: TouchInteropFilter,
    private val kind: Int
) : (MotionEvent) -> Unit {
    override fun invoke(event: MotionEvent) {
        // Every kind forwards the event to owner.onTouchEvent unchanged.
        when (kind) {
            0 -> owner.onTouchEvent(event)
            else -> owner.onTouchEvent(event)
        }
    }
}
