package app.solos

/** No connection to the glasses has been attempted yet (the status a new SolosViewModel starts with). */
data object InitialStatus : ConnectionState()
