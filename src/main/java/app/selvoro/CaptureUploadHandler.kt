/*
 * Uploads captured image bytes to cloud storage and turns the outcome into a ScanUpload message,
 * and publishes confirmation bytes to the active room. When the coordinator's upload path is
 * blank, it is rebuilt from the user ID and scan ID and written back, so later calls reuse it. The
 * callback-based upload is wrapped in a suspending call, and its result string is cleaned before
 * it is returned.
 */
package app.selvoro
import timber.log.k

import com.google.firebase.storage.StorageReference
import io.livekit.android.room.track.DataPublishReliability
import java.util.UUID
import app.audio.ScanReason
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import app.auth.UploadListener
import timber.log.Timber
import t2.e
import t2.k

class CaptureUploadHandler(
    private val coordinator: SelvoRoSessionCoordinator,
    private val imageBytes: ByteArray
) {
    suspend fun handleCapturedImage(): Any {
        val reason = ScanReason.ScanText
        when (reason) {
            ScanReason.ScanText -> {
                var uploadPath = coordinator.message.value
                if (uploadPath.isBlank()) {
                    Timber.k("SelvoRoSessionCoordinator.handleCapturedImage: Missing upload path, generating fallback")
                    // Without a signed-in user no path can be built, so nothing is uploaded and
                    // the reason comes back as the message.
                    val userId = coordinator.userSession.getCurrentUser()?.uid
                        ?: return ScanUpload("missing user ID")
                    var scanId = coordinator.input.value
                    if (scanId.isBlank()) {
                        // A blank scan ID falls back to a random UUID, which gives file names such
                        // as scan_<uuid>.jpg.
                        scanId = UUID.randomUUID().toString()
                    }
                    uploadPath = "high_res_scans/$userId/scan_$scanId.jpg"
                    // Writing the path back stores it in the message flow and in both state
                    // holders, so a later call finds it non-blank and reuses it.
                    coordinator.updateMessage(uploadPath)
                    Timber.e("SelvoRoSessionCoordinator.handleCapturedImage: Generated path $uploadPath")
                }
                // Suspends until a listener resumes it with "success" or with a "failed: " string;
                // an invalid path resumes it at once, without an upload.
                val result = suspendCoroutine<String> { continuation ->
                    Timber.e("SelvoRoSessionCoordinator.handleCapturedImage: starting upload")
                    val fullPath = uploadPath
                    val listener = object : UploadListener {
                        override fun onSuccess(reference: StorageReference) {
                            continuation.resume("success")
                        }

                        override fun onFailure(e: Exception) {
                            continuation.resume("failed: ${e.message}")
                        }
                    }
                    // Path is expected as <root>/<folder>/<file>
                    val parts = fullPath.split("/")
                    if (parts.size < 3) {
                        listener.onFailure(Exception("Invalid path format"))
                    } else {
                        // For high_res_scans/u1/scan_7.jpg, parts[1] is u1 and parts[2] is
                        // scan_7.jpg; the first segment and any segment after the third go unused.
                        val reference = coordinator.storage.highResScansRef.child(parts[1]).child(parts[2])
                        val uploadTask = reference.putBytes(imageBytes)
                        uploadTask.addOnSuccessListener { listener.onSuccess(reference) }
                        uploadTask.addOnFailureListener { e -> listener.onFailure(e) }
                    }
                }
                // Strip the "failed:" prefix from failure results
                val message = if (result != "success") {
                    // An exception message of "timeout" gives "failed: timeout", which is returned
                    // as "timeout"; a null message yields "null".
                    result.substringAfter("failed:", result).trim()
                } else {
                    "success"
                }
                return ScanUpload(message)
            }

            else -> {
                Timber.e("SelvoRoSessionCoordinator.handleCapturedImage: Stored image for $reason")
                return ScanImageStored
            }
        }
    }

    /**
     * Returns Unit when there is no state holder or room; otherwise it returns whatever
     * publishData returns.
     */
    suspend fun sendConfirmationForDocumentUpload(): Any
    {
        val stateHolder = coordinator.getActiveStateHolder()
        val room = stateHolder?.room?.localParticipant
        if (room == null) {
            Timber.k("SelvoRoSessionCoordinator.sendConfirmationForDocumentUpload: ActiveStateHolder not initialized")
            return Unit
        }
        return room.publishData(imageBytes, DataPublishReliability.RELIABLE, "scan_control")
    }
}
