// androidx.compose.ui.node.ComposeUiNode.Companion under a readable name (h4.g_2); the decompiled callers only touch it
// as Kotlin's null check before reading its setters
package node;

import androidx.compose.ui.node.ComposeUiNode;

public final class ComposerHelper {
    private ComposerHelper() {}

    public static final ComposeUiNode.Companion companion = ComposeUiNode.Companion;
    public static final ComposeUiNode.Companion instance = ComposeUiNode.Companion;
}
