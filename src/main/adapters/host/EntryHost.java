// androidx.navigation.compose.NavBackStackEntryProviderKt.LocalOwnersProvider (content = the composable call with $composer/$changed)
package host;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.compose.NavBackStackEntryProviderKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Lets Java-style code call navigation-compose's LocalOwnersProvider. That call runs a back stack
 * entry's content with the entry acting as lifecycle, view model store and saved state owner. The
 * saveable state holder keeps that content's saved UI state apart for each entry.
 */
public final class EntryHost {
    private EntryHost() {}

    /** NavBackStackEntry.LocalOwnersProvider(saveableStateHolder, content) */
    @SuppressWarnings("unchecked")
    public static void content(NavBackStackEntry entry, SaveableStateHolder saveableStateHolder, Object content,
            Composer composer, int changed) {
        // content arrives untyped and is cast to the two-argument composable lambda. composer and
        // changed pass through unchanged, as the Compose calling convention requires.
        NavBackStackEntryProviderKt.LocalOwnersProvider(entry, saveableStateHolder,
                (Function2<? super Composer, ? super Integer, Unit>) content, composer, changed);
    }
}
