// androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(key, tracked = true, block)
package composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Static Java entry point to Compose's rememberComposableLambda for code that holds a Composer.
 */
public final class ComposableBlocks {
    /**
     * Only static members, so no instances.
     */
    private ComposableBlocks() {}

    public static ComposableLambda remember(int key, Object block, Composer composer) {
        // tracked is fixed at true, so callers cannot ask for an untracked lambda, and the call
        // must run during composition.
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }
}
