// androidx.media3.common.Player.Listener
package i7

/**
 * Alias for Media3's Player.Listener, the callback interface for player events.
 */
typealias g0_2 = androidx.media3.common.Player.Listener
