package app.solos

/**
 * The glasses' connection states under the names the voice input screen and its top bar use.
 * That screen tells apart exactly three states (connected, connecting, disconnected) and throws on
 * any other, so the three map one to one onto [ConnectionState]'s three cases; the state before
 * any connection ([InitialStatus]) is the disconnected one. The connected case's name,
 * SolosConnected, is in SolosConnected.kt.
 */
typealias SolosConnectionState = ConnectionState

/** [ConnectingState] under the voice input screen's name. */
typealias SolosConnecting = ConnectingState

/** [InitialStatus] under the voice input screen's name: not connected. */
typealias SolosDisconnected = InitialStatus
