package app.glasses

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import app.compose.ComposeUtils
import app.listeners.ContextCompleteListener
import app.storage.prepareDataStoreFile
import app.audio.AssistantViewModel
import app.util2.getDataStoreFile
import com.google.firebase.messaging.FirebaseMessaging

/**
 * The library kinds of the merged class GlassesAction (GlassesAction.kt builds the app's kinds 0-5, 8
 * and 9; app kind 7 stands in GlassesActionUnbuilt.kt). Left out: kind 10 and any kind not listed are Firebase Sessions' data-store file producers,
 * which inline its internal prepDataStoreFile; the served firebase-sessions (2.0.7) has neither those
 * files nor that member. Kind 6 names no app class or string: it is read as a library lambda that
 * makes a value from the context. No app file constructs these kinds; the libraries run their own copies.
 *
 * The kind selects one action. Kinds 6, 10 and anything else not listed return a value, and all
 * other kinds return Unit.
 */
class GlassesAction(
    private val context: Context,
    private val kind: Int
) : () -> Any? {

    /**
     * The view model argument is not used, and this constructor always selects kind 7.
     */
    constructor(viewModel: AssistantViewModel, context: Context) : this(context, 7)

    override fun invoke(): Any? {
        when (kind) {
            6 -> return ComposeUtils.fromContext(context)
            10 -> {
                val file = context.getDataStoreFile("firebaseSessions/sessionConfigsDataStore.data")
                prepareDataStoreFile(file)
                return file
            }
            else -> {
                val file = context.getDataStoreFile("firebaseSessions/sessionDataStore.data")
                prepareDataStoreFile(file)
                return file
            }
        }
        return Unit
    }

}
