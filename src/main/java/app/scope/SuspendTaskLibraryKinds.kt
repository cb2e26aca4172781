package app.scope

import android.os.Looper
import android.view.ActionMode
import androidx.lifecycle.i0_2
import app.userdb.AllyDao
import app.userdb.AllyEntity
import blocks.DragBlock
import devices.DeviceRef
import devices.DeviceRepository
import draggable.DragHandlerBlock
import draggable.DragSupport
import draggable.StateLambda
import errors.FileErrors
import gestures.GestureLambda
import gestures.GestureState
import gestures.GestureSupport
import persistence.Database
import shared.AnchoredDragState
import app.bluetooth.DeviceSession
import app.bluetooth.SensorFeature
import snapshot.FloatState
import snapshot.MutableState
import storage.ConnectionMonitor
import storage.FileSource
import storage.StoreError
import storage.StoreState
import streams.FileStreams
import app.scope.Scope
import textactions.PendingRequest
import textactions.RequestHolder
import textactions.TextActionRequest
import transactions.TransactionBlock
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import kotlin.coroutines.Continuation
import kotlin.math.abs

/**
 * The library kinds of the merged class SuspendTask that can't be built (0, 1: Compose text-toolbar
 * and request sessions; 2, 7: Compose anchored-drag and gesture restarts; 3, 4: DataStore reads; 5:
 * Room's connection transaction): they inline internal members of those libraries that no public
 * call reaches, no app file constructs them, and the libraries run their own copies. The app's kinds
 * stand in SuspendTask.kt (README).
 */
/**
 * The level picks one behaviour, and target and argument are cast to the types that branch
 * expects. A mismatched type throws ClassCastException.
 */
class SuspendTask(
    private val target: Any?,
    private val argument: Any?,
    private val level: Int
) : suspend () -> Any? {

    /**
     * Target stays null here, so only levels that read argument alone (3 and 4) can use this
     * constructor.
     */
    constructor(argument: Any?, level: Int) : this(null, argument, level)

    constructor(dragState: AnchoredDragState, block: Function2<Any?, Any?, Any?>) : this(dragState, block, 2)

    override suspend fun invoke(): Any? {
        when (level) {
            0 -> {
                val host = target as TextActionHost
                val session = host.session
                val view = host.view
                val request = argument as TextActionRequest
                val signal = DismissSignal()
                var m = TextActionMenu(
                    signal,
                    ProviderLambda(host, request, 0),
                    ProviderLambda(host, request, 1),
                    view
                )
                // The host may adjust or replace the menu
                host.menuConfigurator?.invoke(m)?.let { m = it }
                // Off the view's looper, showing is posted. The runnable is kept on the host so
                // teardown can drop it while still queued.
                if (Looper.myLooper() != view.handler?.looper) {
                    val runnable = Scope(host, m, signal, 2).also {
                            host.showRunnable = it
                        }
                    view.post(runnable)
                } else {
                    val callback: ActionMode.Callback = RouteCallback(m)
                    // If no action mode starts, this returns at once, so the await and the
                    // teardown below do not run.
                    host.actionMode = view.startActionMode(callback, 1) ?: return Unit
                }
                // Stay suspended until the menu is dismissed, then tear it down
                try {
                    signal.completion.await()
                } finally {
                    // Finally also runs on cancellation, so the session ends however the wait
                    // stops.
                    session.end()
                    if (Looper.myLooper() != view.handler?.looper) {
                        val finish = host.hideRunnable
                            ?: i0_2(host, 5).also {
                                host.hideRunnable = it
                            }
                        view.post(finish)
                    } else {
                        host.actionMode?.finish()
                    }
                    // Drops a queued show so it cannot open the menu after teardown.
                    host.showRunnable?.let { view.removeCallbacks(it) }
                    host.actionMode = null
                }
                return Unit
            }
            1 -> {
                val request = argument as PendingRequest
                val active = (target as RequestHolder).activeRequest
                try {
                    // The request stays published only while awaited. The finally block clears it
                    // even when cancelled.
                    active.value = request
                    request.completion.await()
                } finally {
                    active.value = null
                }
                return Unit
            }
            2 -> {
                val dragState = target as AnchoredDragState
                DragSupport.runRestartable(
                    StateLambda(dragState, 2),
                    DragBlock(null, dragState, argument as Function2<Any?, Any?, Any?>)
                )
                val anchors = dragState.anchors()
                val offsetState = dragState.offsetState as FloatState
                val mc = anchors.closestAnchor(offsetState.floatValue)
                    ?: return Unit
                val newRate = dragState.anchors().positionOf(mc)
                // Settles only when the offset is within 0.5 of the closest anchor. An offset of
                // 99.7 against 100 settles; 99.4 does not.
                if (!(abs(offsetState.floatValue - newRate) < 0.5f)) return Unit
                (dragState.currentValueState as MutableState).value = mc
                dragState.onSettled(mc)
                return Unit
            }
            3 -> {
                val it = argument as ConnectionMonitor
                val state: StoreState = try {
                    // A read failure is returned as a StoreError carrying the current version
                    // instead of being thrown. The flag in the pair is always true.
                    ConnectionMonitor.readState(it, true)
                } catch (e: Throwable) {
                    StoreError(it.versionCounter().getVersion(), e)
                }
                return Pair(state, true)
            }
            4 -> {
                val fileSource = argument as FileSource
                try {
                    return FileStreams.wrap(fileSource.file, FileInputStream(fileSource.file)).use {
                        fileSource.serializer.readFrom(it)
                    }
                } catch (e: FileNotFoundException) {
                    // Opening failed; read again only if the file does exist, else use the default
                    val file: File = fileSource.file
                    val loader = fileSource.serializer
                    // A missing file falls through to the serializer's default value.
                    if (file.exists()) {
                        try {
                            return FileStreams.wrap(fileSource.file, FileInputStream(fileSource.file)).use { options ->
                                loader.readFrom(options)
                            }
                        } catch (e1: Exception) {
                            // A second FileNotFoundException is rethrown through
                            // FileErrors.notFound with the parent directory. Any other exception
                            // is rethrown unchanged.
                            throw if (e1 is FileNotFoundException) {
                                FileErrors.notFound(fileSource.file.parent, e1)
                            } else {
                                e1
                            }
                        }
                    }
                    return loader.defaultValue()
                }
            }
            5 -> {
                val database = target as Database
                return database.withConnection(
                    false,
                    TransactionBlock(database, null, argument as Function1<Any?, Any?>, 0)
                )
            }
            7 -> {
                val gestureState = target as GestureState
                GestureSupport.runRestartable(
                    GestureLambda(gestureState, 3),
                    DragHandlerBlock(argument as Function2<Any?, Any?, Any?>, gestureState, null, 12)
                )
                return Unit
            }
            else -> throw IllegalStateException("level $level")
        }
    }
}
