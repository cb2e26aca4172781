/*
 * Kind subclass with one shared INSTANCE, constructed with the value 1.
 */
package app.ui.dispatch;

import kinds.Kind;

public final class EnumBase4 extends Kind {
    public static final EnumBase4 INSTANCE = new EnumBase4(1);

    public EnumBase4(int i) {
        super(i);
    }
}
