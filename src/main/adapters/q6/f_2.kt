/*
 * Reaches the library-internal preferences serializer object through a public static getter; the
 * suppressions allow naming it.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")
// androidx.datastore.preferences.core.PreferencesSerializer (Kotlin-internal object; a = INSTANCE)
package q6

import androidx.datastore.core.okio.OkioSerializer
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferencesSerializer

object f_2 {
    /**
     * JvmStatic gives Java callers a static getA on the object.
     */
    @JvmStatic
    val a: OkioSerializer<Preferences> get() = PreferencesSerializer
}
