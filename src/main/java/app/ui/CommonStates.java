/*
 * Three shared composable lambdas are built once, when the class is initialised. Two wrap
 * ScreenFunction with variants 0 and 1, and one wraps ComposeContentDispatcher. Each is registered
 * with its own fixed integer key and false as the second argument.
 */
package app.ui;

public abstract class CommonStates {
    public static final androidx.compose.runtime.internal.ComposableLambda zeroDispatch = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(
            128987705, false, new ScreenFunction(0, (byte) 0)
    );
    public static final androidx.compose.runtime.internal.ComposableLambda unitDispatch = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(
            -1765558521, false, new ComposeContentDispatcher(0)
    );
    public static final androidx.compose.runtime.internal.ComposableLambda oneDispatch = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(
            1799808176, false, new ScreenFunction(1, (byte) 0)
    );
}
