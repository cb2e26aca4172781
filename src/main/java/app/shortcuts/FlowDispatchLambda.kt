/*
 * Adapts one FlowCollector to many flow steps. emit switches on kind and reads state and captured
 * as that branch's inputs. Depending on the branch, it updates a view model's state, forwards the
 * value to a downstream collector, or stops collection by throwing AbortFlowException. Ref holders
 * passed in as state or captured are shared with the code that built the collector, so the skip
 * counts, caught errors, found values and started flags written here stay visible after collection
 * ends.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.shortcuts
import timber.log.a

import app.home.HomeButtonDefaults
import app.home.HomeButtonEntity
import app.home.HomeButtonRepository
import ui.pointer.TimeoutJob
import app.util2.toHomeButtonModel
import app.util2.toUiModel
import com.cysarex.assistant.db.home_db.HomeButtonModel
import com.cysarex.assistant.settings.shortcuts.DeleteShortcutResponse
import gs.s6_2
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber
import t2.e
import t2.f
import t2.k
import t2.l
import n3.a
import o1.a

/**
 * Library kinds 2 to 6, 8 and 9 (Compose's offset animation, two pairing steps of LiveKit's
 * audio flows, material-ripple's RippleNode and material3's drag and hover interaction nodes,
 * built by no app file) stand in
 * FlowDispatchLambdaLibraryKinds.kt, left out: they write private fields of those nodes and launch
 * merged library lambdas absent from the tree (b4.j0_2, g1.s1_2, c2_2 kind 17), which no public call
 * reaches; the libraries run their own copies.
 *
 * One collector that serves several unrelated flows; kind picks the branch, and the meaning of
 * state and captured depends on it. Each branch casts them unchecked, so a mismatched kind fails
 * with ClassCastException at the first emit.
 */
class FlowDispatchLambda(
    val kind: Int,
    val state: Any?,
    val captured: Any?,
) : FlowCollector<Any?> {

    /**
     * Fixes kind at 13, so the predicate becomes state and the downstream collector becomes
     * captured, matching how branch 13 reads them.
     */
    constructor(
        predicate: suspend (Any?) -> Boolean,
        collector: FlowCollector<Any?>
    ) : this(13, predicate, collector)

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val result = value as Result<*>
                val shortcutId: String = state as String
                val uiState = (captured as ShortcutDetailViewModel).mutableState
                val error = result.exceptionOrNull()
                // A successful Result gives a null exception, so the state change depends only on
                // whether the call succeeded.
                if (error == null) {
                    val body = result.getOrNull() as DeleteShortcutResponse?
                    Timber.a.a("ShortcutDetailViewModel.deleteShortcut: Successfully deleted shortcut $shortcutId")
                    uiState.update { DeletedState() }
                } else {
                    Timber.a.d(error, "ShortcutDetailViewModel.deleteShortcut: API returned error")
                    // Falls back to a fixed message when the exception has none, so the error
                    // state always carries text.
                    uiState.update { ErrorState2(error.message ?: "Failed to delete shortcut") }
                }
            }
            1 -> {
                val result = value as Result<*>
                val shortcutId: String = state as String
                val uiState = (captured as ShortcutListViewModel)._uiState as MutableStateFlow<Any?>
                val error = result.exceptionOrNull()
                if (error == null) {
                    val body = result.getOrNull() as DeleteShortcutResponse?
                    Timber.a.a("ShortcutListViewModel.deleteShortcut: Successfully deleted shortcut $shortcutId")
                    // Unlike kind 0, success stores a SuccessState with a message rather than a
                    // DeletedState.
                    uiState.update { SuccessState("Shortcut deleted successfully") }
                } else {
                    Timber.a.d(error, "ShortcutListViewModel.deleteShortcut: API returned error")
                    uiState.update { ErrorState2(error.message ?: "Failed to delete shortcut") }
                }
            }
            7 -> {
                // The incoming value is ignored: every emission forwards a new set of the same
                // three s6_2 entries, kept in insertion order by LinkedHashSet.
                val settings = state as FlowCollector<Any?>
                val effects: MutableSet<s6_2> = LinkedHashSet()
                effects.add(s6_2.TF_ECHO_CANCELLATION)
                effects.add(s6_2.TF_NOISE_SUPPRESSION)
                effects.add(s6_2.TF_AUTO_GAIN_CONTROL)
                settings.emit(effects)
            }
            10 -> {
                val collector = state as FlowCollector<Any?>
                val entities = value as List<*>
                val buttons: List<*>
                // Example: three stored entities log a count of 3 and emit three converted models,
                // while an empty list takes the default path.
                if (entities.isNotEmpty()) {
                    Timber.a.e("HomeButtonRepo: Retrieved ${entities.size} buttons from database")
                    buttons = entities.map { (it as HomeButtonEntity).toHomeButtonModel() }
                } else {
                    Timber.a.e("HomeButtonRepo: Database empty, inserting default buttons")
                    val dao = (captured as HomeButtonRepository).dao
                    val defaultButtons = HomeButtonDefaults.defaultButtons
                    val buttonEntities = defaultButtons.map { (it as HomeButtonModel).toUiModel() }
                    run {
                        // The converted defaults are passed to d0.c_2.I together with the dao's db
                        // before the emit below runs.
                        d0.c_2.I(dao.db, TimeoutJob(dao, buttonEntities, 0), false, true)
                    }
                    // Emits the default HomeButtonModel objects themselves, so downstream gets the
                    // same model type as on the non-empty path.
                    buttons = HomeButtonDefaults.defaultButtons
                }
                collector.emit(buttons)
            }
            11 -> {
                try {
                    val collector: FlowCollector<Any?> = state as FlowCollector<Any?>
                    collector.emit(value)
                } catch (e: Throwable) {
                    // The exception from the downstream emit is stored in the shared holder before
                    // rethrowing, so the code that built this collector can see which failure came
                    // from downstream.
                    val clone = captured as Ref.ObjectRef<Throwable?>
                    clone.element = e
                    throw e
                }
            }
            12 -> {
                val skipped = state as Ref.IntRef
                val count = skipped.element
                // Drops only the first value. For a, b, c, the count goes from 0 to 1 on a, and
                // then b and c are forwarded; the count never grows past 1.
                if (count >= 1) {
                    val collector = captured as FlowCollector<Any?>
                    collector.emit(value)
                } else {
                    skipped.element = count + 1
                }
            }
            13 -> {
                val predicate = state as suspend (Any?) -> Boolean
                if (predicate(value)) {
                    val equalenc = captured as FlowCollector<Any?>
                    equalenc.emit(value)
                } else {
                    // The first value that fails the predicate ends collection; passing this
                    // collector as the owner lets the catching side match the abort to this
                    // collector.
                    throw AbortFlowException(this@FlowDispatchLambda)
                }
            }
            14 -> {
                val predicate = state as suspend (Any?) -> Boolean
                // Values that fail are dropped silently. The first value that passes is stored,
                // and collection stops; if nothing matches, the holder keeps its earlier content.
                if (predicate(value)) {
                    (captured as Ref.ObjectRef<Any?>).element = value
                    throw AbortFlowException(this@FlowDispatchLambda)
                }
            }
            15 -> {
                val collector = state as FlowCollector<Any?>
                val action = captured as suspend (Any?) -> Any?
                action(value)
                collector.emit(value)
            }
            else -> {
                // Any other kind reads the value as a number; a non-numeric value fails with
                // ClassCastException.
                dispatchSuspend((value as Number).toInt())
            }
        }
    }

    suspend fun dispatchSuspend(count: Int) {
        // Counts of zero or below do nothing. The flag is set before emitting, so only the first
        // positive count sends START: counts 0, 2, 5 give no-op, START, no-op.
        if (count > 0) {
            val started = state as Ref.BooleanRef
            if (!started.element) {
                started.element = true
                val collector = captured as FlowCollector<Any?>
                collector.emit(qr.q0.START)
            }
        }
    }
}
