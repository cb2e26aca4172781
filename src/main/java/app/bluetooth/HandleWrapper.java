/*
 * Wraps one LegacySettingsViewModel reference, fixed at construction.
 */
package app.bluetooth;

public final class HandleWrapper {
    public final LegacySettingsViewModel handle;

    public HandleWrapper(LegacySettingsViewModel settingsBase) {
        this.handle = settingsBase;
    }
}
