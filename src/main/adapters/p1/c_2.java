// androidx.compose.foundation.internal.ClipboardUtils_androidKt (a = AnnotatedString.toClipEntry, Kotlin-internal, so
// this adapter is Java)
package p1;

import androidx.compose.foundation.internal.ClipboardUtils_androidKt;
import androidx.compose.ui.platform.ClipEntry;
import androidx.compose.ui.text.AnnotatedString;

public final class c_2 {
    private c_2() {}

    /** AnnotatedString.toClipEntry(): the clip entry a copy puts on the clipboard */
    public static ClipEntry a(AnnotatedString text) {
        return ClipboardUtils_androidKt.toClipEntry(text);
    }
}
