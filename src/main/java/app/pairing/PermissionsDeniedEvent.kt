package app.pairing

/**
 * Sent to SolosPairingSharedViewModel.handleEvent when the user refuses one of the permissions the
 * glasses scan asks for (DispatchLambda kind 12). It carries no data.
 */
object PermissionsDeniedEvent
