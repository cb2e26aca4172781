package app.solos

/** The glasses are being connected (a first connect or a reconnect). */
data object ConnectingState : ConnectionState()
