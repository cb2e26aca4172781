package app.selvoro

/**
 * The outcome of uploading a text-scan capture: message is "success", or the reason the upload
 * failed (e.g. "missing user ID", "timeout").
 */
data class ScanUpload(val message: String)
