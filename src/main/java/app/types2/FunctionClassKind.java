/*
 * Lists four function-class kinds, each pairing a package name with a class-name prefix. KFunction
 * and KSuspendFunction share one package. classNameForArity appends the arity to the prefix, so
 * SuspendFunction with arity 2 gives SuspendFunction2.
 */
package app.types2;

import gp.n_2;

public enum FunctionClassKind {
    Function(n_2.k, "Function"),
    SuspendFunction(n_2.e, "SuspendFunction"),
    KFunction(n_2.h, "KFunction"),
    KSuspendFunction(n_2.h, "KSuspendFunction");

    public static final yn.c_2 ENTRIES_COMPANION = new yn.c_2(13);
    public final iq.c_2 packageFqName;
    public final String classNamePrefix;

    private FunctionClassKind(iq.c_2 packageName, String prefix) {
        this.packageFqName = packageName;
        this.classNamePrefix = prefix;
    }

    public final iq.f_2 classNameForArity(int arity) {
        return iq.f_2.e(this.classNamePrefix + arity);
    }
}
