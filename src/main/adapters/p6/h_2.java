// androidx.datastore.preferences.SharedPreferencesMigrationKt (a = MIGRATE_ALL_KEYS, Kotlin-internal, so this adapter is Java)
package p6;

import androidx.datastore.preferences.SharedPreferencesMigrationKt;
import java.util.Set;

public final class h_2 {
    private h_2() {}

    /** The marker set meaning "migrate every key"; compared by identity. */
    public static final Set<String> a = SharedPreferencesMigrationKt.getMIGRATE_ALL_KEYS();
}
