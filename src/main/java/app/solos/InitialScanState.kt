package app.solos

/** No scan for glasses has run yet (the scan state a new SolosViewModel starts with). */
data object InitialScanState
