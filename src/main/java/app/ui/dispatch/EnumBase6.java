/*
 * Defines four named EnumBase6 constants under EnumBase7, each created with argument 1, so that
 * argument cannot tell them apart.
 */
package app.ui.dispatch;

public final class EnumBase6 extends EnumBase7 {
    public static final EnumBase6 FIRST = new EnumBase6(1);
    public static final EnumBase6 FOURTH = new EnumBase6(1);
    public static final EnumBase6 SECOND = new EnumBase6(1);
    public static final EnumBase6 THIRD = new EnumBase6(1);

    public EnumBase6(int i) {
        super(i);
    }
}
