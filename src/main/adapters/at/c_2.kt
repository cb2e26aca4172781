// R8-merged statics: com.google.android.datatransport.runtime.logging.Logging (o = d(tag, format, arg), q = e(tag, message, throwable)),
// androidx.datastore.preferences.PreferenceDataStoreDelegateKt.preferencesDataStore$default (y, scope argument dropped by R8);
// a = ReadOnlyProperty.getValue. Logging.getTag (u) and emoji2 MetadataListReader.read (z) are not public: not joined.
package at

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import com.google.android.datatransport.runtime.logging.Logging
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

object c_2 {
    @JvmStatic
    fun o(arg: Any?, tag: String, format: String) = Logging.d(tag, format, arg)

    @JvmStatic
    fun q(throwable: Throwable, tag: String, message: String) = Logging.e(tag, message, throwable)

    /** preferencesDataStore(name, corruptionHandler, produceMigrations) with the default scope; mask bits 2 and 4 take the defaults */
    @JvmStatic
    fun y(
        name: String,
        corruptionHandler: ReplaceFileCorruptionHandler<Preferences>?,
        produceMigrations: (Context) -> List<DataMigration<Preferences>>,
        mask: Int,
    ): ReadOnlyProperty<Context, DataStore<Preferences>> = preferencesDataStore(
        name,
        if (mask and 2 != 0) null else corruptionHandler,
        if (mask and 4 != 0) { _ -> listOf() } else produceMigrations,
    )
}

/** ReadOnlyProperty.getValue(thisRef, property) */
fun <T, V> ReadOnlyProperty<T, V>.a(thisRef: T, property: KProperty<*>): V = getValue(thisRef, property)
