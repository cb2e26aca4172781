// androidx.compose.runtime.internal.ComposableLambdaKt: c(key, block, composer) = rememberComposableLambda(key, true, block)
package b3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class k {
    private k() {}

    /** A block that is a ComposableLambda already is returned as it is (see f_2). */
    public static ComposableLambda c(int key, Object block, Composer composer) {
        if (block instanceof ComposableLambda) return (ComposableLambda) block;
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }
}
