// androidx.compose.material3.ModalBottomSheetKt (a = ModalBottomSheet, f = rememberModalBottomSheetState) as R8 left them:
// a lost its always-constant changed1/$default ints, f its skipPartiallyExpanded flag (true exactly when the mask passes it).
package p2;

import androidx.compose.material3.ModalBottomSheetDefaults;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.ModalBottomSheetProperties;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Raw Function2 and Function3 let the composable lambdas pass through without type arguments.
 */
@SuppressWarnings("rawtypes")
public final class b3_2 {
    /**
     * Static members only, no instances.
     */
    private b3_2() {}

    /** ModalBottomSheetDefaults */
    public static final ModalBottomSheetDefaults a = ModalBottomSheetDefaults.INSTANCE;

    /**
     * Resolved once during class initialization and reused by every call to a.
     */
    private static final MethodHandle MODAL_BOTTOM_SHEET;
    static {
        try {
            // publicLookup sees only public members; the mangled name and this exact parameter
            // list, ending in changed, changed1 and $default ints, must match the library or the
            // lookup fails.
            MODAL_BOTTOM_SHEET = MethodHandles.publicLookup().findStatic(ModalBottomSheetKt.class, "ModalBottomSheet-YbuCTN8",
                    MethodType.methodType(void.class, Function0.class, Modifier.class, SheetState.class, float.class, boolean.class,
                            Shape.class, long.class, long.class, float.class, long.class, Function2.class, Function2.class,
                            ModalBottomSheetProperties.class, Function3.class, Composer.class, int.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            // An Error thrown from a static initializer propagates as is, so a missing method
            // fails initialization here, and later uses of b3_2 throw NoClassDefFoundError.
            throw new LinkageError("ModalBottomSheet-YbuCTN8", e);
        }
    }

    /** $default mask of the callers: everything but onDismissRequest, sheetState and content is a default */
    private static final int DEFAULTS = 0b1111111111010;

    /** ModalBottomSheet(onDismissRequest, modifier, sheetState, sheetMaxWidth, sheetGesturesEnabled, shape, containerColor,
     *  contentColor, tonalElevation, scrimColor, dragHandle, contentWindowInsets, properties, content) */
    public static void a(Object onDismissRequest, Modifier modifier, SheetState sheetState, float sheetMaxWidth,
                         boolean sheetGesturesEnabled, Shape shape, long containerColor, long contentColor, float tonalElevation,
                         long scrimColor, Function2 dragHandle, Function2 contentWindowInsets, ModalBottomSheetProperties properties,
                         Function3 content, Composer composer, int changed) {
        // invokeExact declares Throwable, hence the catch blocks below.
        try {
            // Argument types must match the handle exactly, hence the Function0 cast; changed1 is
            // 0, and DEFAULTS (0b1111111111010) has bits 0 and 2 clear, so onDismissRequest and
            // sheetState are used as passed, while bit 1 and bits 3 to 12 set make modifier
            // through properties take library defaults whatever is passed; content, bit 13, lies
            // outside the mask.
            MODAL_BOTTOM_SHEET.invokeExact((Function0) onDismissRequest, modifier, sheetState, sheetMaxWidth, sheetGesturesEnabled, shape,
                    containerColor, contentColor, tonalElevation, scrimColor, dragHandle, contentWindowInsets, properties, content,
                    composer, changed, 0, DEFAULTS);
        } catch (RuntimeException | Error e) {
            // Unchecked throwables pass through unchanged.
            throw e;
        } catch (Throwable t) {
            // Checked throwables are wrapped, so a needs no throws clause.
            throw new RuntimeException(t);
        }
    }

    /** rememberModalBottomSheetState(skipPartiallyExpanded, confirmValueChange = default) */
    public static SheetState f(int changed, int defaults, Composer composer) {
        // Bit 0 of defaults picks skipPartiallyExpanded: defaults 0 passes true with mask 2;
        // defaults 1 passes false with mask 3, so it falls back to the library default. OR-ing 2
        // always defaults confirmValueChange, so the null lambda is never invoked.
        return ModalBottomSheetKt.rememberModalBottomSheetState((defaults & 1) == 0, (Function1) null, composer, changed, defaults | 2);
    }
}
