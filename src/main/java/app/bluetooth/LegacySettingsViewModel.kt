/*
 * A ResponseRouter over the given manager and session that exposes a HandleWrapper built around
 * itself.
 */
package app.bluetooth

import io.sentry.android.core.internal.debugmeta.a_2

class LegacySettingsViewModel(
    solosManager: a_2,
    session: DeviceSession
) : ResponseRouter(solosManager, session) {
    val observer: HandleWrapper = HandleWrapper(this)
}
