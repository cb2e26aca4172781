/*
 * An immutable pair of a FunctionClassKind and an arity. Two pairs are equal only when both fields
 * match, and the hash and text form are built from the same two fields.
 */
package app.types2;

import fe.w_2;

public final class KindWithArity {
    public final FunctionClassKind kind;
    public final int arity;

    public KindWithArity(FunctionClassKind functionClassKind, int i) {
        this.kind = functionClassKind;
        this.arity = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KindWithArity)) {
            return false;
        }
        KindWithArity kindWithArity = (KindWithArity) obj;
        if (this.kind != kindWithArity.kind) {
            return false;
        }
        return this.arity == kindWithArity.arity;
    }

    @Override
    public final int hashCode() {
        // The hash is the kind's hash times 31 plus the arity, so equal pairs always hash alike.
        // For example, arity 3 adds 3.
        return Integer.hashCode(this.arity) + (this.kind.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("KindWithArity(kind=");
        sb.append(this.kind);
        sb.append(", arity=");
        return w_2.j(sb, this.arity, ')');
    }
}
