package app.solos

/**
 * Connection state of the glasses as the screens see it; [Connected] carries the connected device.
 */
abstract class ConnectionState
