// com.google.android.datatransport.runtime.TransportRuntime (not a Compose runtime class as the notes said); its Uploader's
// two-argument upload is logAndUpdateState(context, attemptNumber), as ForcedSender.sendBlocking calls it
package runtime

import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.backends.BackendResponse
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader

typealias DeliveryRuntime = com.google.android.datatransport.runtime.TransportRuntime

/** logAndUpdateState(transportContext, attemptNumber) */
fun Uploader.upload(transportContext: TransportContext, attemptNumber: Int): BackendResponse =
    logAndUpdateState(transportContext, attemptNumber)
