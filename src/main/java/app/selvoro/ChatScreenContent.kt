// Kinds 0 (the restart lambda of a Background composable, which no file holds and whose body nothing
// shows) and 5 (reads SavedValueHolder.reference, a holder no file holds or builds) moved to
// ChatScreenContentUnbuilt.kt: nothing constructs either kind (only 3, 4, 11, 12, 13, 26, 27 are built).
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
import app.theme.appFontFamily
import app.ask.ui.ListeningMode as MessageRole
import com.cysarex.assistant.R
import java.util.concurrent.CancellationException
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CopyableThreadContextElement

/**
 * A two-argument function whose behaviour is picked by kind: context folds, composable lambda
 * bodies taking a Composer and its changed bits, intrinsic-measurement forwarding, state reads and
 * an alignment offset. Each branch casts p1 and p2 to the types it needs, so a mismatched call
 * throws ClassCastException.
 */
class ChatScreenContent(
    val kind: Int,
) : (Any?, Any?) -> Any? {

    /**
     * Discards its first argument, so ChatScreenContent(x, 12) behaves exactly like
     * ChatScreenContent(12).
     */
    constructor(ignored: Int, kind: Int) : this(kind)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Kinds with no branch of their own, such as 0, 5 or anything above 28, fall through to
        // the else branch.
        when (kind) {
            // Fold step for listing context elements. Starting from an empty string, the first
            // element is written alone and each later one follows a comma and space, so A then B
            // gives "A" and then "A, B".
            1 -> {
                val p1 = p1 as String
                val element = p2 as CoroutineContext.Element
                return if (p1.isEmpty()) element.toString() else "$p1, $element"
            }

            2 -> {
                // Adds an element to a context, keeping the continuation interceptor last
                val acc = p1 as CoroutineContext
                val element = p2 as CoroutineContext.Element
                // Taking out the element's key first means an existing element with that key is
                // replaced rather than kept. If nothing else is left, the element alone is
                // returned.
                val minusKey = acc.minusKey(element.key)
                val empty = EmptyCoroutineContext
                if (minusKey === empty) {
                    return element
                }
                val key = ContinuationInterceptor
                val remove = minusKey.get(key)
                if (remove == null) {
                    return JoinedContext(element, minusKey)
                }
                val minusKey2 = minusKey.minusKey(key)
                if (minusKey2 === empty) {
                    return JoinedContext(remove, element)
                }
                val qualifier = JoinedContext(element, minusKey2)
                val instance = JoinedContext(remove, qualifier)
                return instance
            }

            // Composable body that draws nothing: it only runs the skip check, and otherwise skips
            // to the end of its group.
            3, 4 -> {
                val composer = p1 as Composer
                val lVar = p2 as Int
                // shouldExecute receives whether the low two changed bits differ from 2, plus bit
                // 0 of the same value. For example, changed 2 passes false and 0, while changed 1
                // passes true and 1. Every composable kind below except 28 uses this same check.
                if (composer.shouldExecute(lVar and 3 != 2, lVar and 1)) {
                    return Unit
                } else {
                    composer.skipToGroupEnd()
                    return Unit
                }
            }

            // Fails the message's acknowledgement so a caller waiting on it gets an error. A null
            // cause is replaced by a CancellationException with a fixed message.
            6 -> {
                val msg = p1 as UpdateMessage
                val it = p2 as Throwable?
                msg.ack.completeExceptionally(it ?: CancellationException("DataStore scope was cancelled before updateData could complete"))
                return Unit
            }

            // Kinds 7 and 11 draw the same 32 dp close icon, tinted with IconColors.closeTint and
            // labelled with the end-conversation string.
            7, 11 -> {
                val composer = p1 as Composer
                val lVar = p2 as Int
                if (composer.shouldExecute(lVar and 3 != 2, lVar and 1)) {
                    val modifier = Modifier.size(32.dp)
                    val tint = IconColors.closeTint
                    val painter = loadPainter(R.drawable.ic_close, 0, composer)
                    val stringResource = stringResource(R.string.button_end_conversation, composer)
                    AppIcon(painter, stringResource, modifier, tint, composer, 3464, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            8 -> {
                val composer = p1 as Composer
                val lVar = p2 as Int
                if (composer.shouldExecute(lVar and 3 != 2, lVar and 1)) {
                    val painter = loadPainter(R.drawable.ic_send, 0, composer)
                    val stringResource = stringResource(R.string.send, composer)
                    // Unlike the close icon, no modifier is given and 0L is passed for the tint.
                    AppIcon(painter, stringResource, null, 0L, composer, 8, 12)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Fold predicate: the result turns true at the first CopyableThreadContextElement and
            // then stays true. For example, false with a plain element gives false, and a copyable
            // one then gives true.
            9 -> {
                val requires = p1 as Boolean
                val element = p2 as CoroutineContext.Element
                return requires || element is CopyableThreadContextElement<*>
            }

            10 -> {
                val acc = p1 as CoroutineContext
                val element = p2 as CoroutineContext.Element
                var plus = acc
                // Copyable thread-context elements are added as their copyForChild result and all
                // others unchanged. plus replaces any earlier element with the same key.
                if (element !is CopyableThreadContextElement<*>) {
                    plus = plus.plus(element)
                } else {
                    plus = plus.plus(element.copyForChild())
                }
                return plus
            }

            12 -> {
                val composer = p1 as Composer
                val lVar = p2 as Int
                if (composer.shouldExecute(lVar and 3 != 2, lVar and 1)) {
                    val modifier = Modifier.fillMaxSize().padding(8.dp)
                    val painter = loadPainter(R.drawable.ic_more_horiz, 0, composer)
                    val stringResource = stringResource(R.string.button_more_options, composer)
                    // The tint comes from the LocalAppColorScheme provided at this point in the
                    // composition, not from a fixed colour.
                    val tint = composer.consume(LocalAppColorScheme).iconTint
                    AppIcon(painter, stringResource, modifier, tint, composer, 392, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            13 -> {
                val previous = p1 as MessageRole
                val current = p2 as MessageRole
                // True only when the role switches between Ally and User in either direction. A
                // repeated role, or any other role, gives false.
                return previous == MessageRole.Ally && current == MessageRole.User || previous == MessageRole.User && current == MessageRole.Ally
            }

            // Kinds 14 to 17 and 20 to 23 forward an intrinsic query with p2 as the other-axis
            // size, in pairs: 14 and 22 min width, 15 and 21 max width, 16 and 23 min height, 17
            // and 20 max height.
            14, 22 -> return (p1 as IntrinsicMeasurable).minIntrinsicWidth(p2 as Int)

            15, 21 -> return (p1 as IntrinsicMeasurable).maxIntrinsicWidth(p2 as Int)

            16, 23 -> return (p1 as IntrinsicMeasurable).minIntrinsicHeight(p2 as Int)

            17, 20 -> return (p1 as IntrinsicMeasurable).maxIntrinsicHeight(p2 as Int)

            // Kinds 18 and 19 ignore p1 and return the currentValue of the swipe-box or sheet
            // state given as p2.
            18 -> {
                return (p2 as SwipeBoxState).currentValue
            }

            19 -> {
                return (p2 as SheetHolderState).currentValue
            }

            24 -> {
                val composer = p1 as Composer
                val lVar = p2 as Int
                if (composer.shouldExecute(lVar and 3 != 2, lVar and 1)) {
                    val stringResource = stringResource(R.string.search_conversation_history, composer)
                    val fontFamily = appFontFamily
                    val fontWeight = FontWeight(500)
                    // The text uses the scheme's mutedContent colour, as the search icon of kind
                    // 25 does, with weight 500 and the app font family.
                    val color = composer.consume(LocalAppColorScheme).mutedContent
                    AppText(stringResource, null, color, 0L, fontWeight, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 14155776, 0, 261946)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            25 -> {
                val composer = p1 as Composer
                val lVar = p2 as Int
                if (composer.shouldExecute(lVar and 3 != 2, lVar and 1)) {
                    val painter = loadPainter(R.drawable.ic_search, 0, composer)
                    val color = composer.consume(LocalAppColorScheme).mutedContent
                    AppIcon(painter, null, null, color, composer, 56, 4)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Kinds 26 and 27 give the title and message of a delete dialog as fixed English
            // literals rather than string resources.
            26 -> {
                val composer = p1 as Composer
                val lVar = p2 as Int
                if (composer.shouldExecute(lVar and 3 != 2, lVar and 1)) {
                    DialogTitle("delete", null, composer, 6, 2)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            27 -> {
                val composer = p1 as Composer
                val lVar = p2 as Int
                if (composer.shouldExecute(lVar and 3 != 2, lVar and 1)) {
                    DialogMessage("are you sure you want to delete this conversation", null, composer, 6, 2)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            28 -> {
                val composer = p1 as Composer
                // No skip check is made here, so DeleteButton is called on every invocation and p2
                // is never read.
                DeleteButton(updateChangedFlags(1), composer)
                return Unit
            }

            else -> {
                // Offset for a bias of -1, mirrored for right-to-left layouts
                val size = p1 as Int
                val layoutDirection = p2 as LayoutDirection
                // The condition picks -1 for Ltr and -1 times -1, which is 1, otherwise. So for
                // size 100 the result is round(0 * 50) = 0 left-to-right and round(2 * 50) = 100
                // right-to-left.
                return Math.round((1 + if (layoutDirection == LayoutDirection.Ltr) -1.0f else -1.0f * -1) * (size / 2.0f))
            }
        }
    }
}
