// org.koin.compose.KoinApplicationKt.currentKoinScope (a = currentKoinScope(composer, 0))
package vs;

import androidx.compose.runtime.Composer;
import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;

public final class b_2 {
    private b_2() {}

    /**
     * Passes 0 as the changed flags when it reads the current Koin scope from the composition.
     */
    public static Scope a(Composer composer) {
        return KoinApplicationKt.currentKoinScope(composer, 0);
    }
}
