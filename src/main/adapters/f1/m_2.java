// androidx.compose.animation.AnimatedContentKt (R8 name f1.m_2): b = AnimatedContent(targetState, modifier, transitionSpec,
// contentAlignment, label, contentKey, content) in its compiled form, for callers that pass the composer and flags.
package f1;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class m_2 {
    private m_2() {}

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void b(Object targetState, Modifier modifier, Function1 transitionSpec, Alignment contentAlignment, String label,
                         Function1 contentKey, Function4 content, Composer composer, int changed, int defaults) {
        AnimatedContentKt.AnimatedContent(targetState, modifier, transitionSpec, contentAlignment, label, contentKey, content,
                composer, changed, defaults);
    }
}
