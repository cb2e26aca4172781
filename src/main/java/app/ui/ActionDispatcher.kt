package app.ui

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothProfile
import android.net.Uri
import timber.log.Timber

// The merged class's library kinds (1 and the no-argument constructor: Compose UI's touch
// interception callback; 3, 6 and 9: kotlin-reflect internals; 4: a Nordic BLE callback; 5: the text
// selection copy key; 8 and the former else: Compose runtime and UI node internals) stand in
// ActionDispatcherLibraryKinds.kt, which stays out of the build: no app file constructs them, their
// libraries run their own copies, and what they inline is internal to them.
// Callback whose behaviour is chosen by kind; target is the object it acts on.
class ActionDispatcher(
    var target: Any?,
    val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(obj: Any?): Any? {
        // Each kind casts target and obj to its own types, so a mismatched pair throws
        // ClassCastException.
        when (kind) {
            0 -> {
                val uri = Uri.parse(obj as String)
                (target as OnboardingViewModel).session.enqueueAudio(uri)
                return Unit
            }
            2 -> {
                Timber.e("SolosRepo.getConnectedBluetoothHeadset: cancelled, closing profile proxy")
                (target as BluetoothAdapter).closeProfileProxy(BluetoothProfile.HEADSET, null)
                return Unit
            }
            7 -> {
                val stateChannel = target as nr.m_2
                stateChannel.resumeWith(Result.success(Unit))
                return Unit
            }
        }
        return Unit
    }
}
