package devices

/** ThunkFunction names the glasses settings classes under package devices. */
typealias ForgetInProgress = app.solos.ForgetInProgress
