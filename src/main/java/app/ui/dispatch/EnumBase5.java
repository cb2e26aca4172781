/*
 * Kind subclass with one shared INSTANCE, constructed with the value 1.
 */
package app.ui.dispatch;

import kinds.Kind;

public final class EnumBase5 extends Kind {
    public static final EnumBase5 INSTANCE = new EnumBase5(1);

    public EnumBase5(int i) {
        super(i);
    }
}
