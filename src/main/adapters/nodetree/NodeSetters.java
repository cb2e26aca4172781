// androidx.compose.ui.node.ComposeUiNode.Companion under invented member names (same values as h4.g_2)
package nodetree;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Gives each function object of h4.g_2 several static names. Inside one field group every name
 * holds the identical instance, so choosing one spelling over another changes nothing, and
 * identity comparisons between names of one group hold. As static finals, the values are copied
 * once when this class initializes and never re-read, so h4.g_2 must hold its fields by then.
 */
public final class NodeSetters {
    /**
     * Private so that the class is never instantiated; only its static fields are used.
     */
    private NodeSetters() {}

    // ComposeUiNode.Constructor
    public static final Function0<Object> factory = h4.g_2.b, constructor = h4.g_2.b, CREATE = h4.g_2.b, b = h4.g_2.b;
    // ComposeUiNode.SetMeasurePolicy
    public static final Function2<Object, Object, Unit> setMeasurePolicy = h4.g_2.f, setPolicy = h4.g_2.f, SET_POLICY = h4.g_2.f, f = h4.g_2.f;
    // ComposeUiNode.SetResolvedCompositionLocals
    public static final Function2<Object, Object, Unit> setLocals = h4.g_2.e, setCompositionLocals = h4.g_2.e, SET_LOCALS = h4.g_2.e, e = h4.g_2.e;
    // ComposeUiNode.SetCompositeKeyHash
    public static final Function2<Object, Object, Unit> setKeyHash = h4.g_2.g, setCompositeKeyHash = h4.g_2.g, SET_HASH = h4.g_2.g, g = h4.g_2.g;
    // ComposeUiNode.SetModifier
    public static final Function2<Object, Object, Unit> setModifier = h4.g_2.d, SET_MODIFIER = h4.g_2.d, d = h4.g_2.d;
    // the node step h4.g_2.h (none in Compose 1.9.4)
    public static final Function1<Object, Unit> onInit = h4.g_2.h, onInsert = h4.g_2.h, onCreate = h4.g_2.h, INIT = h4.g_2.h, setReuse = h4.g_2.h, h = h4.g_2.h;
}
