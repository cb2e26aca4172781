/*
 * Wraps a no-argument function in another Function0 that runs it and then reports Unit, so a
 * caller gets a callback whose result it can ignore. AllyScreenBody uses it this way for its
 * continue button. The stored variant selects a switch branch, but every branch, including the
 * default, makes the same single call to the wrapped function, so the variant never changes what
 * happens.
 */
package ally.ui;

import base.Unit;

import kotlin.jvm.functions.Function0;

public final class ActionThunk implements Function0 {
    /**
     * Tag chosen by whoever creates the thunk; AllyScreenBody passes 0, and any value outside
     * 0..22 reaches the default branch, which behaves the same.
     */
    public final int variant;
    /**
     * Wrapped action, called exactly once per invoke; whatever it returns is thrown away.
     */
    public final Function0 context;

    public ActionThunk(int i, Function0 function0) {
        this.variant = i;
        this.context = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.context.invoke();
                break;
            case 1:
                this.context.invoke();
                break;
            case 2:
                this.context.invoke();
                break;
            case 3:
                this.context.invoke();
                break;
            case 4:
                this.context.invoke();
                break;
            case 5:
                this.context.invoke();
                break;
            case 6:
                this.context.invoke();
                break;
            case 7:
                this.context.invoke();
                break;
            case 8:
                this.context.invoke();
                break;
            case 9:
                this.context.invoke();
                break;
            case 10:
                this.context.invoke();
                break;
            case 11:
                this.context.invoke();
                break;
            case 12:
                this.context.invoke();
                break;
            case 13:
                this.context.invoke();
                break;
            case 14:
                this.context.invoke();
                break;
            case 15:
                this.context.invoke();
                break;
            case 16:
                this.context.invoke();
                break;
            case 17:
                this.context.invoke();
                break;
            case 18:
                this.context.invoke();
                break;
            case 19:
                this.context.invoke();
                break;
            case 20:
                this.context.invoke();
                break;
            case 21:
                this.context.invoke();
                break;
            case 22:
                this.context.invoke();
                break;
            default:
                this.context.invoke();
                break;
        }
        // The shared Unit instance is returned whatever the wrapped function produced, so callers
        // only see that the action ran.
        return Unit.INSTANCE;
    }
}
