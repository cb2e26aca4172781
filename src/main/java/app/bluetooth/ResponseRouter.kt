/*
 * Base for features that wait on replies. A Continuation is registered under a key, and
 * completeRequest later takes it back by that key. Waiters live in a map of key to list, guarded
 * by a ReentrantLock, both held in continuations.
 */
package app.bluetooth

import io.sentry.android.core.internal.debugmeta.a_2
import java.lang.ref.WeakReference
import java.util.LinkedHashMap
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlin.coroutines.Continuation
import kotlin.coroutines.resumeWithException

abstract class ResponseRouter(
    dm: a_2,
    device: DeviceSession
) {
    @JvmField
    val bleManager = dm.c as GaiaController

    val continuations = io.sentry.s3_2(24)


    // a failed status resumes the waiting continuation with an exception and hands back nothing
    fun completeRequest(status: Int, continuationKey: String) =
        continuations.takePooledObject(continuationKey).apply {
            // On status 1, the taken continuation is returned unresumed for the caller to resume.
            // On any other status, for example 2, it is resumed with an exception whose text names
            // FAILED, and null is returned.
            when (status) {
                1 -> {
                }

                else -> {
                    this?.resumeWithException(
                        Exception(
                            "Operation Failed continuationKey = $continuationKey status = " +
                                    when (status) {
                                        1 -> "SUCCESS"
                                        2 -> "FAILED"
                                        3 -> "INVALID_PAYLOAD_LENGTH"
                                        else -> "null"
                                    }
                        )
                    )
                }
            }

        }.takeIf { status == 1 }

    fun registerContinuation(
        continuationKey: String,
        continuation: Continuation<*>
    ) {
        @Suppress("UNCHECKED_CAST")
        val pending = continuations.first as LinkedHashMap<String, MutableList<Continuation<*>>>
        val lock = continuations.second as ReentrantLock
        lock.withLock {
            // Several waiters can share one key: each is appended in registration order, and none
            // replaces an earlier one.
            if (pending.containsKey(continuationKey)) {
                pending[continuationKey]?.add(continuation)
            } else {
                pending[continuationKey] = mutableListOf(continuation)
            }
        }
    }

    val deviceRef: WeakReference<DeviceSession> = WeakReference(device)

}

/**
 * A feature with no listener of its own (ambient noise, LED, multipoint, EQ ...): it only uses the
 * continuation registration and request completion of ResponseRouter.
 */
class BasicFeature(solosManager: a_2, device: DeviceSession) : ResponseRouter(solosManager, device)
