package app.download

import app.bio.ReferenceDispatcher
import app.bluetooth.CameraCommands
import app.bluetooth.DownloadRequest
import app.bluetooth.DownloadResponse
import app.bluetooth.ImageDownloadTask
import app.bluetooth.OrdinalDispatch
import app.bluetooth.StartDownloadResponse
import app.bluetooth.transferTimeoutTask
import io.sentry.s3_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The glasses camera's image download (the SDK's download manager, built by
 * CameraDeviceState.connect): one download at a time, made of the parts the tree holds - the image
 * info query (OrdinalDispatch, CameraCommands sub-command 2: packet count and file size), the
 * download task (ImageDownloadTask, with its missing-packet window WindowDownloadManager) and the
 * transfer coroutine that registers the packet notifier and starts the transfer (transferTimeoutTask).
 */
class DownloadManager(
    private val scope: CoroutineScope,
    private val commands: CameraCommands,
    private val eventHandler: ReferenceDispatcher,
) {
    private var task: ImageDownloadTask? = null
    private var transferJob: Job? = null

    /**
     * Queries the image of [request] and starts its download; events go to the event handler and to
     * [onProgress] (the collector whose deferred settles with the image or the failure).
     */
    internal suspend fun download(onProgress: s3_2, request: DownloadRequest): StartDownloadResponse {
        val info = OrdinalDispatch(request.handle, request.bFlags, request.reqInterval)(commands) as DownloadResponse
        // The reply carries no id: the image is named by its camera and the request's third value
        // (CaptureImageCommand passes its image index there); the id only appears in logs and events.
        val imageId = "${request.handle}-${request.reqInterval}"
        val next = ImageDownloadTask(scope, imageId, info.numPackets, info.fileSize, commands, onProgress, eventHandler)
        synchronized(this) {
            task = next
            next.start()
            // start() closes a task whose image is not available; only an open task is transferred.
            if (!next.closed) transferJob = scope.launch { transferTimeoutTask(2, next) }
        }
        return StartDownloadResponse(imageId, info.numPackets, info.fileSize)
    }

    /** Stops the running download, if any; its task is aborted (the transfer's finally block). */
    fun cancel() = synchronized(this) {
        transferJob?.cancel()
        transferJob = null
        task?.abort()
        task = null
    }
}
