package devices

/** ThunkFunction names the glasses settings classes under package devices. */
typealias SolosViewModel = app.solos.SolosViewModel
