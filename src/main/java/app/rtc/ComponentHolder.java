/*
 * Holds one Component, fixed at construction, in a public field.
 */
package app.rtc;

import app.model.Component;

public final class ComponentHolder {
    public final Component component;

    public ComponentHolder(Component component) {
        this.component = component;
    }
}
