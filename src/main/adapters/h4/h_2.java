// androidx.compose.ui.node.ComposeUiNode (the interface): m = its Companion field (ComposeUiNode is internal to Kotlin, so this adapter is Java)
package h4;

import androidx.compose.ui.node.ComposeUiNode;

public final class h_2 {
    private h_2() {}
    /** ComposeUiNode.Companion */
    public static final ComposeUiNode.Companion m = ComposeUiNode.Companion;
}
