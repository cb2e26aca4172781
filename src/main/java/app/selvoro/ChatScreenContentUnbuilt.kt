// The kinds of ChatScreenContent that can't be built (the built class is ChatScreenContent.kt):
// kind 0 calls a Background composable and kind 5 reads SavedValueHolder.reference; neither class
// is held by any file, nothing shows their shape, and nothing constructs either kind.
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class, androidx.compose.runtime.InternalComposeApi::class)
package app.selvoro

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import t2.s_2.D as updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import app.context.JoinedContext
import app.datastore.UpdateMessage
import app.datastore.ack
import app.dialogs.DialogMessage
import app.dialogs.DialogTitle
import app.graphics.IconColors
import app.chat2.DeleteButton
import app.material.AppIcon
import app.material.AppText
import app.material.LocalAppColorScheme
import app.material.mutedContent
import app.material.iconTint
import app.material.SheetHolderState
import app.material.SwipeBoxState
import app.painter.loadPainter
import app.support.stringResource
import app.text.SavedValueHolder
import app.theme.appFontFamily
import app.ask.ui.ListeningMode as MessageRole
import com.cysarex.assistant.R
import io.sentry.config.Background
import java.util.concurrent.CancellationException
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CopyableThreadContextElement

/**
 * Kinds that share behaviour are grouped in one branch. The p1 and p2 types depend on the kind.
 */
class ChatScreenContent(
    val kind: Int,
) : (Any?, Any?) -> Any? {

    /**
     * The first argument is dropped.
     */
    constructor(ignored: Int, kind: Int) : this(kind)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                Background(updateChangedFlags(1), composer)
                return Unit
            }

            5 -> {
                return (p2 as SavedValueHolder).reference.get()
            }

            else -> throw IllegalStateException("kind $kind")
        }
    }
}
