/*
 * Defines nine named EnumBase2 constants, and each one passes the same argument 1 up to Kind, so
 * that argument cannot tell them apart. Their static fields are initialised in declaration order,
 * so EIGHTH is created first.
 */
package app.ui.dispatch;

public final class EnumBase2 extends EnumBase3 {
    public static final EnumBase2 EIGHTH = new EnumBase2(1);
    public static final EnumBase2 FIFTH = new EnumBase2(1);
    public static final EnumBase2 FIRST = new EnumBase2(1);
    public static final EnumBase2 FOURTH = new EnumBase2(1);
    public static final EnumBase2 NINTH = new EnumBase2(1);
    public static final EnumBase2 SECOND = new EnumBase2(1);
    public static final EnumBase2 SEVENTH = new EnumBase2(1);
    public static final EnumBase2 SIXTH = new EnumBase2(1);
    public static final EnumBase2 THIRD = new EnumBase2(1);

    public EnumBase2(int i) {
        super(i);
    }
}
