/*
 * Scan-document message details: a type, a scan id, and an upload path that may be null.
 */
package com.cysarex.assistant.webrtc

import androidx.annotation.Keep

@Keep
data class MessageScanDocumentInfo(
    val type: String,
    val scan_id: String,
    val upload_path: String?,
)
