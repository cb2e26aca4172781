// R8-merged androidx.compose.runtime helpers: Updater.set/reconcile, updateChangedFlags, mutableStateOf, effects.
package t2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MonotonicFrameClock;
import androidx.compose.runtime.MonotonicFrameClockKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

/**
 * Static entry points into the Compose runtime for Java callers. A, s and w apply values or blocks
 * to the current node through a Composer, and the rest build snapshot state, find a frame clock,
 * register effects or make a composition scope. A and s read and then overwrite the composer's
 * next remembered slot. They must therefore run at the same position in every composition, or they
 * compare against a slot that belongs to something else. The effect methods and y also occupy
 * composition slots, and they pass 0 as their changed flags.
 */
public final class s_2 {
    private s_2() {}

    /** Updater.set(value, block): inline body of androidx.compose.runtime.Updater.set. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T, V> void A(V value, Composer composer, Function2<? super T, ? super V, Unit> block) {
        // While inserting there is no earlier value, so the update always runs. Otherwise it runs
        // only when the value differs by equals: a remembered "a" with value "a" is skipped, while
        // value "b" applies.
        if (composer.getInserting() || !java.util.Objects.equals(composer.rememberedValue(), value)) {
            // Storing the value first means the next composition compares against it and skips an
            // unchanged value.
            composer.updateRememberedValue(value);
            // The block is queued to run against the current node in the apply phase, not at once.
            composer.apply(value, (Function2) block);
        }
    }

    /** Updater.set(compositeKeyHash: Int, block): inline body of Updater.set for an Int. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> void s(Composer composer, int value, Function2<? super T, ? super Integer, Unit> block) {
        // Boxing lets Objects.equals compare by value, so a remembered Integer 7 with value 7
        // counts as unchanged and nothing is applied.
        if (composer.getInserting() || !java.util.Objects.equals(composer.rememberedValue(), Integer.valueOf(value))) {
            composer.updateRememberedValue(Integer.valueOf(value));
            composer.apply(Integer.valueOf(value), (Function2) block);
        }
    }

    /** Updater.reconcile(block): inline body of androidx.compose.runtime.Updater.reconcile. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> void w(Composer composer, final Function1<? super T, Unit> block) {
        // Unit goes in as the value with no remembered-value check, so the block is queued on
        // every call.
        composer.apply(Unit.INSTANCE, (Function2) new Function2<T, Unit, Unit>() {
            @Override
            public Unit invoke(T node, Unit unit) {
                // The Unit argument is dropped, and only the node reaches the caller's block.
                block.invoke(node);
                return Unit.INSTANCE;
            }
        });
    }

    /** updateChangedFlags (RecomposeScopeImplKt). */
    public static int D(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** mutableStateOf(value) with the default structuralEqualityPolicy. */
    public static <T> MutableState<T> u(T value) {
        // Under structural equality, writing a value that equals the current one notifies no
        // readers.
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.<T>structuralEqualityPolicy());
    }

    /** derivedStateOf(calculation). */
    public static <T> State<T> o(Function0<? extends T> calculation) {
        return SnapshotStateKt.derivedStateOf(calculation);
    }

    /** snapshotFlow(block). */
    public static <T> Flow<T> B(Function0<? extends T> block) {
        return SnapshotStateKt.snapshotFlow(block);
    }

    /** monotonicFrameClock of a CoroutineContext. */
    public static MonotonicFrameClock r(CoroutineContext context) {
        return MonotonicFrameClockKt.getMonotonicFrameClock(context);
    }

    /** rememberCoroutineScope's remembered value: createCompositionCoroutineScope(EmptyCoroutineContext, composer). */
    public static CoroutineScope m(Composer composer) {
        // Each call builds a new scope and nothing is remembered here, so a caller that reuses one
        // scope must keep it itself.
        return EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
    }

    /** LaunchedEffect(key1, block). The block is a suspend CoroutineScope.() -> Unit. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void f(Object key1, Composer composer, Object block) {
        // The block must implement Function2, or the cast throws ClassCastException before the
        // effect is registered.
        EffectsKt.LaunchedEffect(key1, (Function2) block, composer, 0);
    }

    /** LaunchedEffect(key1, key2, block). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void e(Object key1, Object key2, Object block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, (Function2) block, composer, 0);
    }

    /** DisposableEffect(key1, effect). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void d(Object key1, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key1, effect, composer, 0);
    }

    /** rememberUpdatedState(newValue). */
    public static <T> State<T> y(T newValue, Composer composer) {
        // Returns the same State on every recomposition, with its value set to the latest
        // newValue.
        return SnapshotStateKt.rememberUpdatedState(newValue, composer, 0);
    }
}
