package devices

/** ThunkFunction names the glasses settings classes under package devices. */
typealias SolosTask = app.solos.SolosTask
