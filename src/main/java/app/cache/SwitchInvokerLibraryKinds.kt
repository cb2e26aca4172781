package app.cache

import android.database.sqlite.SQLiteOpenHelper
import androidx.lifecycle.viewModelScope
import app.assistant.AssistantViewModel
import app.audio.SoundPoolManager
import app.bridge.ConnectionStateHolder3
import app.bridge.Positioner
import app.bridge.Positioner2
import app.connection.ConnectionHolder
import app.core.DispatchFunction
import app.coroutine2.TaggedHolder
import app.files.CacheRegistry
import app.holder.ViewModelHolder
import app.home.HomeButtonDao
import app.progress.ProgressProvider
import app.registry.ConnectionRegistry
import app.result.ResultHolder
import app.result.ResultSupplier
import app.saved.SavedStateListener
import app.saved.SavedStateOwner
import app.scroll.ScrollController
import app.snapshot.SnapshotSource
import app.state.ConnectionStateHolder
import app.state.ConnectionStateHolder2
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.ui.MultiStateContinuation
import app.chat2.StateViewModel
import app.zip.ZipEntryFilter
import com.cysarex.assistant.db.home_db.HomeButtonDatabase_Impl
import homescreen.HomeScreenLoadCoroutine
import homescreen.HomeScreenViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.launch
import okhttp3.internal.closeQuietly
import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.ws.RealWebSocket
import okhttp3.internal.ws.WebSocketWriter
import okio.Path.Companion.toOkioPath
import okio.internal.ResourceFileSystem
import okio.internal.openZip
import java.io.Closeable
import java.io.File
import java.io.IOException
import java.net.URI
import java.util.Collections
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Ref
import t2.e

/**
 * The library kinds of the merged class SwitchInvoker (0, 1, 4 to 8, 10 to 12, 14, 15, 18 to 20, 24
 * to 26) that can't be built: they inline internal or private members of Room/sqlite, Compose
 * (foundation text nodes, material3 pull-to-refresh, runtime), DataStore (its active-files lock),
 * OkHttp (Http2Connection.failConnection, RealWebSocket.call) and Okio (ResourceFileSystem, openZip)
 * that no public call reaches, and no app file constructs them; those libraries run their own copies.
 * Kinds 18 to 20 name no app class or string; their roles are read as library lambdas. The app's
 * kinds and the library kinds that compile stand in SwitchInvoker.kt (README).
 */
/**
 * Runs one of several small actions on [target], picked by [caseIndex].
 */
public class SwitchInvoker(
    public val target: Any?,
    public val caseIndex: Int,
) : Function0<Any?> {
    /**
     * Each case casts target to a different type, so a caseIndex paired with the wrong target
     * throws ClassCastException. Any index above 28 returns target unchanged.
     */
    override fun invoke(): Any? = when (caseIndex) {
        // ":memory:" gives a SQLite database with no backing file, which is lost when closed.
        0 -> (target as TaggedHolder).openDatabase(":memory:")
        1 -> with (this.target as SwitchHolder) { this.holder.openDatabase(this.name) }
        4 -> {
            val connectionStateHolder = this.target as ConnectionStateHolder
            // pendingState is cleared before the invalidations, so those passes see it as null.
            connectionStateHolder.pendingState = null
            ConnectionRegistry.invalidateSemantics(connectionStateHolder)
            ConnectionRegistry.invalidateMeasurement(connectionStateHolder)
            ConnectionRegistry.invalidateDraw(connectionStateHolder)
            true
        }
        5 -> {
            val connectionStateHolder2 = this.target as ConnectionStateHolder2
            connectionStateHolder2.pendingState = null
            ConnectionRegistry.invalidateSemantics(connectionStateHolder2)
            ConnectionRegistry.invalidateMeasurement(connectionStateHolder2)
            ConnectionRegistry.invalidateDraw(connectionStateHolder2)
            true
        }
        6 -> (target as ScrollController).scrollBy(125)
        7 -> ResultHolder.unwrap((target as ResultSupplier).current())
        8 -> {
            val file = target as File
            // activePaths is changed while holding CacheRegistry.lock, so other access to it needs
            // the same lock.
            synchronized(CacheRegistry.lock) {
                CacheRegistry.activePaths.remove(file.absolutePath)
            }
            Unit
        }
        10 -> (target as ViewModelHolder).component.instance.value
        11 -> {
            val savedStateOwner = target as SavedStateOwner
            savedStateOwner.executor().execute(SavedStateListener(savedStateOwner, 0))
            Unit
        }
        12 -> {
            ConnectionRegistry.invalidateDraw(target as ConnectionHolder)
            Unit
        }
        14 -> {
            val connection = target as Http2Connection
            try {
                connection.J0.y(2, 0, false)
            } catch (exception: IOException) {
                val code = ErrorCode.PROTOCOL_ERROR
                connection.e(code, code, exception)
            }
            Unit
        }
        15 -> {
            val call = (target as RealWebSocket).Z
            // Throws NullPointerException if no call has been set.
            call!!.cancel()
        }
        18 -> with(target as Positioner){
            this.action.invoke()
            Unit
        }
        19 -> with(target as Positioner2){this.current}
        20 -> with(target as ConnectionStateHolder3){
            // isBlocked.value must be a Boolean or the cast throws. The callback runs only when it
            // is false, and is skipped when null.
            if (!(isBlocked.value as Boolean)) {
                callback?.invoke()
            }
            Unit
        }
        24 -> with(target as ResourceFileSystem){
            val classLoader = this.classLoader
            val systemFileSystem = this.systemFileSystem
            // Only "file" URLs become directory roots; resources under any other protocol are
            // dropped.
            val fileRoots = Collections.list(classLoader.getResources("")).mapNotNull { url ->
                if (url.protocol == "file") {
                    Pair(systemFileSystem, File(url.toURI()).toOkioPath())
                } else {
                    null
                }
            }
            val jarRoots = Collections.list(classLoader.getResources("META-INF/MANIFEST.MF")).mapNotNull { url ->
                val s2 = url.toString()
                if (s2.startsWith("jar:file:")) {
                    val i = s2.indexOf("!")
                    if (i != -1) {
                        // substring(4, i) drops the leading "jar:" and everything from "!" on,
                        // leaving the jar's own file URI. For example,
                        // "jar:file:/a/b.jar!/META-INF/MANIFEST.MF" becomes "file:/a/b.jar".
                        val s3 = s2.substring(4, i)
                        val zipFileSystem = openZip(File(URI.create(s3)).toOkioPath(), systemFileSystem, ZipEntryFilter(1))
                        return@mapNotNull Pair(zipFileSystem, ResourceFileSystem.ROOT)
                    }
                }
                null
            }
            // Jar roots come before directory roots in the returned list.
            jarRoots + fileRoots
        }
        // Any progress of 1 or more reports as 1; anything lower, including negative values,
        // reports as 0.3.
        25 -> with(target as ProgressProvider){ if(invoke() >= 1f)1f else 0.3f }
        26 -> with(target as SnapshotSource){this.snapshot().value}
        else -> target
    }
}
