package app.ui;

/**
 * Built once when the class loads and shared by every caller.
 */
public abstract class CommonStates {
    public static final b3.f_2 zeroDispatch = new b3.f_2(
            new ScreenFunction(0, (byte) 0), false, 128987705
    );
    public static final b3.f_2 unitDispatch = new b3.f_2(
            new ComposeContentDispatcher(0), false, -1765558521
    );
    public static final b3.f_2 oneDispatch = new b3.f_2(
            new ScreenFunction(1, (byte) 0), false, 1799808176
    );
}
