/*
 * Kind subclass with one shared INSTANCE, constructed with the value 1.
 */
package app.ui.dispatch;

import kinds.Kind;

public final class EnumBase extends Kind {
    public static final EnumBase INSTANCE = new EnumBase(1);

    public EnumBase(int i) {
        super(i);
    }
}
