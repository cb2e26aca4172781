// androidx.compose.material3.AlertDialogKt (a = DialogMinWidth, b = DialogMaxWidth, Dp as float; Kotlin-internal, so Java)
package p2;

import androidx.compose.material3.AlertDialogKt;

public final class k {
    private k() {}

    public static final float a = AlertDialogKt.getDialogMinWidth();
    public static final float b = AlertDialogKt.getDialogMaxWidth();
}
