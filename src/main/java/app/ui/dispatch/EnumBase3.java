/*
 * Abstract Kind subclass that passes its integer straight to the Kind constructor.
 */
package app.ui.dispatch;

import kinds.Kind;

public abstract class EnumBase3 extends Kind {
    public EnumBase3(int i) {
        super(i);
    }
}
