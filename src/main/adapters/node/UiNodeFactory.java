// androidx.compose.ui.node.ComposeUiNode.Companion under invented member names (same values as h4.g_2)
package node;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Static holder whose fields all copy function objects out of h4.g_2 when this class initializes,
 * so h4.g_2 must already hold them then; two names given the same value are one instance.
 */
public final class UiNodeFactory {
    private UiNodeFactory() {}

    /**
     * Both names refer to the same object, so callers may use either.
     */
    public static final Function0<Object> constructor = h4.g_2.b, Constructor = h4.g_2.b;
    public static final Function2<Object, Object, Unit> setMeasurePolicy = h4.g_2.f;
    public static final Function2<Object, Object, Unit> setLocals = h4.g_2.e;
    public static final Function2<Object, Object, Unit> setKeyHash = h4.g_2.g, SetCompositeKeyHash = h4.g_2.g;
    public static final Function1<Object, Unit> applyKeyHash = h4.g_2.h;
    public static final Function2<Object, Object, Unit> setModifier = h4.g_2.d;
}
