package bio;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/**
 * A composable slot chosen by kind. Kind 4 is a top bar's navigation icon: an IconButton that
 * calls onClick and draws icon inside. No other kind has a caller yet.
 */
public final class BioCallback implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public BioCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int changed = (Integer) o1;
        switch (kind) {
            case 4: {
                Function0 onClick = (Function0) first;
                Function2 icon = (Function2) second;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Everything but onClick and the content keeps IconButton's defaults (mask 0b111110).
                    IconButtonKt.IconButton(onClick, (Modifier) null, false, (IconButtonColors) null,
                            (MutableInteractionSource) null, (Shape) null, icon, composer, 0, 62);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("BioCallback kind " + kind);
        }
    }
}
