package app.solos

// SolosForgetDeviceJob names the steps of forgetting the glasses as device operations; they are
// the ForgetState values that forgetState (statusMessage) holds.

/** Forgetting has started and not yet ended. */
typealias DeviceOperationInProgress = ForgetInProgress

/** Forgetting succeeded: the screen leaves. */
typealias DeviceOperationSucceeded = ForgetState.Idle

/** Forgetting failed with the message the screen shows. */
typealias DeviceConnectionFailed = ForgetState.Error
