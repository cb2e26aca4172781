/*
 * Abstract Kind subclass that passes its integer straight to the Kind constructor.
 */
package app.ui.dispatch;

import kinds.Kind;

public abstract class EnumBase7 extends Kind {
    public EnumBase7(int i) {
        super(i);
    }
}
