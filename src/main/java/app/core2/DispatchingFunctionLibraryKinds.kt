package app.core2

import accessibility.SemanticTypes
import ally.sync.SessionConfigs
import android.content.Context
import androidx.datastore.core.CorruptionException
import androidx.lifecycle.createSavedStateHandle
import androidx.navigation.NavDestination as NavigationDefaults
import androidx.navigation.NavGraph as NavigationGraph
import animationspec.tween
import app.animation.AnimatedContentTransitionScope
import app.animation.fadeIn
import app.animation.fadeOut
import composenavigation.ComposeNavigator
import composenavigation.EntryStateViewModel
import destinations.hierarchy
import errors.Failures
import io.sentry.android.core.SentryLogcatAdapter
import pairing.TextSelectionState
import semantics.SemanticsPropertyReceiver
import semantics.setSemanticFlag
import semantics.setSemanticType
import sources.ErrorSource
import textinput.DeleteSurroundingTextCommand
import textsupport.ContentResolverHolder
import textsupport.TextOffsets
import viewmodel.CreationExtras

/*
 * Left out of the build: DispatchingFunction's kinds that can't be built, beside the built
 * DispatchingFunction.kt (kinds 0, 1, 4, 5, 7-10, 12, 13, 17-19 and 22-24 stay there). 6 builds
 * navigation-compose's internal back-stack-entry view model; 16 is Firebase Sessions (not served);
 * 25-28 and else are Compose foundation's internal text-field delete commands; 2, 3, 11, 14, 15, 20
 * and 21 name members under invented names (setSemanticFlag, setSemanticType, Failures.asThrowable,
 * ContentResolverHolder) whose real property or class nothing in the tree makes clear.
 */
/** A single function whose behaviour is chosen by [kind]. */
class DispatchingFunction(private val kind: Int) : (Any?) -> Any? {

    /**
     * Each kind selects one fixed behaviour; any kind without its own branch, including negatives,
     * falls to the line-start deletion at the end.
     */
    override fun invoke(arg: Any?): Any? = when (kind) {
        2 -> { (arg as SemanticsPropertyReceiver).setSemanticFlag(); Unit }
        3 -> { (arg as SemanticsPropertyReceiver).setSemanticFlag(); Unit }
        6 -> EntryStateViewModel((arg as CreationExtras).createSavedStateHandle())
        11 -> { (arg as SemanticsPropertyReceiver).setSemanticFlag(); Unit }
        14 -> { (arg as SemanticsPropertyReceiver).setSemanticFlag(); Unit }
        // Always throws, so this kind never returns a value.
        15 -> throw Failures.asThrowable(arg)
        // A corrupt session configs store is logged and replaced by SessionConfigs.DEFAULT, so
        // reading continues instead of failing.
        16 -> { SentryLogcatAdapter.w("FirebaseSessions", "CorruptionException in session configs DataStore", arg as CorruptionException)
                     SessionConfigs.DEFAULT }
        20 -> { (arg as SemanticsPropertyReceiver).setSemanticType(SemanticTypes.PRIMARY); Unit }
        21 -> ContentResolverHolder((arg as Context).contentResolver)
        25 -> {
            // Deletes the code point or emoji before the cursor.
            val state = arg as TextSelectionState
            val text = state.annotatedText.text
            // Only the low 32 bits of the packed selection are used as the cursor offset.
            val cursor = (state.selection and 0xffffffffL).toInt()
            val previousOffset: Int
            // At offset 0 nothing precedes the cursor, so -1 marks that no command is produced.
            if (cursor > 0) {
                val emojiLookup = TextOffsets.emojiLookupOrNull()
                if (emojiLookup == null) {
                    previousOffset = if (cursor > 0) Character.offsetByCodePoints(text, cursor, -1) else -1
                } else {
                    // The lookup starts at the character just before the cursor; a negative result
                    // means no emoji ends there, so one code point is removed instead.
                    val emojiStart = emojiLookup.emojiStart(text, cursor - 1)
                    previousOffset = if (emojiStart < 0) {
                        // For "a😀" with the cursor at 3, the previous code point starts at 1, so 2
                        // chars, the whole surrogate pair, are deleted.
                        if (cursor > 0) Character.offsetByCodePoints(text, cursor, -1) else -1
                    } else {
                        emojiStart
                    }
                }
            } else {
                previousOffset = -1
            }
            if (previousOffset != -1) {
                DeleteSurroundingTextCommand((state.selection and 0xffffffffL).toInt() - previousOffset, 0)
            } else {
                null
            }
        }
        26 -> {
            // Deletes the code point after the cursor.
            val state = arg as TextSelectionState
            val text = state.annotatedText.text
            // A result of -1 means there is nothing to delete after the cursor, and null is
            // returned.
            val nextOffset = TextOffsets.nextCodePointOffset((state.selection and 0xffffffffL).toInt(), text)
            if (nextOffset != -1) {
                DeleteSurroundingTextCommand(0, nextOffset - (state.selection and 0xffffffffL).toInt())
            } else {
                null
            }
        }
        27 -> {
            val state = arg as TextSelectionState
            val offset = state.previousWordOffset()
            if (offset != null) {
                DeleteSurroundingTextCommand((state.selection and 0xffffffffL).toInt() - offset.toInt(), 0)
            } else {
                null
            }
        }
        28 -> {
            val state = arg as TextSelectionState
            val offset = state.nextWordOffset()
            if (offset != null) {
                DeleteSurroundingTextCommand(0, offset.toInt() - (state.selection and 0xffffffffL).toInt())
            } else {
                null
            }
        }
        else -> {
            val state = arg as TextSelectionState
            // Deletes from the line start up to the cursor; with no line start found, null is
            // returned.
            val offset = state.lineStartOffset()
            if (offset != null) {
                DeleteSurroundingTextCommand((state.selection and 0xffffffffL).toInt() - offset.toInt(), 0)
            } else {
                null
            }
        }
    }

    /**
     * An ErrorSource always yields kind 15, the throwing branch.
     */
    constructor(e: ErrorSource) : this(15)
}
