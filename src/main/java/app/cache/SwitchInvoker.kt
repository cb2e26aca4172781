package app.cache

import android.database.sqlite.SQLiteOpenHelper
import androidx.lifecycle.viewModelScope
import app.assistant.AssistantViewModel
import app.audio.SoundPoolManager
import app.core.DispatchFunction
import app.home.HomeButtonDao
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.ui.MultiStateContinuation
import app.chat2.StateViewModel
import com.cysarex.assistant.db.home_db.HomeButtonDatabase_Impl
import homescreen.HomeScreenViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.launch
import okhttp3.internal.closeQuietly
import okhttp3.internal.ws.WebSocketWriter
import java.io.Closeable
import java.io.File
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Ref
import t2.e

/**
 * The app's kinds of a merged class (2, 21, 23, 27, 28) and the library kinds that compile (3, 9,
 * 13, 16, 17, 22). Its other library kinds stand in SwitchInvokerLibraryKinds.kt, which stays out of
 * the build: they inline internal or private members of Room/sqlite, Compose (foundation text nodes,
 * material3 pull-to-refresh, runtime), DataStore, OkHttp and Okio that no public call reaches; those
 * libraries run their own copies (README).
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
        2 -> {
            val soundPoolManager = (this.target as AssistantViewModel).stateHolder.soundPoolManager
            SoundPoolManager.playSound(soundPoolManager, soundPoolManager.shutterId)
            Unit
        }
        3 -> target
        9 -> (target as DisposableHandle).dispose()
        13 -> target
        16 -> {
            (target as WebSocketWriter).closeQuietly()
        }

        17 -> {
            ((target as Ref.ObjectRef<*>).element as Closeable).closeQuietly()
        }
        21 -> with(target as StateViewModel){
            viewModelScope.launch(Dispatchers.IO) { MultiStateContinuation(this@with, 29)(this) }
            Unit
        }

        22 -> with(target as DispatchFunction){
            val file = this.invoke() as File
            // A name with no dot yields the empty default extension, so it fails this check and
            // throws IllegalStateException.
            check(file.name.substringAfterLast('.', "") == "preferences_pb") { "File extension for file: $file does not match required extension for Preferences file: preferences_pb" }
            file.absoluteFile
        }
        23 -> HomeButtonDao(target as HomeButtonDatabase_Impl)
        27 -> with(target as SupportSQLiteOpenHelper){
            // The served FrameworkSQLiteOpenHelper (Kotlin-internal) makes its framework helper itself,
            // lazily and with its write-ahead logging setting, so the helper is handed back as it is.
            this
        }
        28 -> with(target as HomeScreenViewModel){
            markNewTtsDialogAsShown()
            Unit
        }
        else -> target
    }
}
