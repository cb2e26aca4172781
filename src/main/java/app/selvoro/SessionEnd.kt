package app.selvoro

/** The event SelvoRoSessionCoordinator.requestSessionEnd sends: the current session should end. */
data object SessionEnd
