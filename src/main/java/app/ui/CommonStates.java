package app.ui;

/**
 * Built once when the class loads and shared by every caller.
 */
public abstract class CommonStates {
    public static final androidx.compose.runtime.internal.ComposableLambda zeroDispatch = new androidx.compose.runtime.internal.ComposableLambda(
            new ScreenFunction(0, (byte) 0), false, 128987705
    );
    public static final androidx.compose.runtime.internal.ComposableLambda unitDispatch = new androidx.compose.runtime.internal.ComposableLambda(
            new ComposeContentDispatcher(0), false, -1765558521
    );
    public static final androidx.compose.runtime.internal.ComposableLambda oneDispatch = new androidx.compose.runtime.internal.ComposableLambda(
            new ScreenFunction(1, (byte) 0), false, 1799808176
    );
}
