// org.koin.viewmodel.GetViewModelKt.resolveViewModel (L = the call koinViewModel() inlines: key, qualifier and
// parameters null); R8 merged it into one static-helper class with unrelated helpers.
package ha

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.scope.Scope
import org.koin.viewmodel.resolveViewModel
import kotlin.reflect.KClass

object w_2 {
    @OptIn(KoinInternalApi::class)
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun L(vmClass: KClass<*>, viewModelStore: ViewModelStore, extras: CreationExtras, scope: Scope): ViewModel =
        resolveViewModel(vmClass as KClass<ViewModel>, viewModelStore, null, extras, null, scope, null)
    /** androidx.sqlite.throwSQLiteException(errorCode, message): always throws SQLiteException. */
    @JvmStatic
    fun M(errorCode: Int, message: String?): Nothing = androidx.sqlite.throwSQLiteException(errorCode, message)
    /** androidx.room.util.SQLiteConnectionUtil.getTotalChangedRows(connection): rows changed by the last statement. */
    @JvmStatic
    fun z(connection: androidx.sqlite.SQLiteConnection): Int = androidx.room.util.getTotalChangedRows(connection)
}
