package glasses

/**
 * The glasses' connection as the assistant screen's connection toast reads it (ActionCoroutine
 * kind 4): connected (a toast, then the flag is cleared), a connection error (the error toast) or
 * still connecting (nothing yet). No other state reaches that effect.
 */
sealed interface GlassesConnectionState

/** The glasses are connected; the toast says so. */
class GlassesConnected : GlassesConnectionState

/** The connection failed; the toast reports the error. */
data object GlassesConnectionError : GlassesConnectionState

/** The connection is under way; the effect waits for a later state. */
data object GlassesConnecting : GlassesConnectionState
