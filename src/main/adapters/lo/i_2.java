// kotlin.coroutines.jvm.internal.SuspendLambda (internal in Kotlin, so a Java class hands on to it)
package lo;

import kotlin.coroutines.Continuation;

public abstract class i_2 extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public i_2(int arity, Continuation completion) {
        super(arity, completion);
    }

    public i_2(int arity) {
        super(arity);
    }
}
