package app.glasses

import android.content.Context
import app.listeners.ContextCompleteListener
import app.audio.AssistantViewModel
import com.google.firebase.messaging.FirebaseMessaging

/**
 * The app kind of the merged class GlassesAction that can't be built (GlassesAction.kt builds the
 * app's kinds 0-5, 8 and 9; GlassesActionLibraryKinds.kt holds the library kinds). Moved here: kind 7
 * and the secondary constructor that selects it. Nothing constructs it: no file calls
 * GlassesAction(viewModel, context) nor GlassesAction(context, 7), and no constant or factory carries 7.
 * It can't compile: it hands the FCM token to app.listeners.ContextCompleteListener(context, 4), an app
 * class no file holds, and nothing shows what its kind 4 does with the token.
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
            7 -> {
                FirebaseMessaging.getInstance().token
                    .addOnCompleteListener(ContextCompleteListener(context, 4))
            }
        }
        return Unit
    }
}
