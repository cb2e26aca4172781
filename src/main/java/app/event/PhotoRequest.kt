package app.event

import app.audio.ScanReason

/**
 * What the text chat's take-photo event carries: the reason for the capture, as the view model
 * posts it (OnceValue(scanReason)) and the voice screen's take-photo callback receives it.
 */
typealias PhotoRequest = ScanReason
