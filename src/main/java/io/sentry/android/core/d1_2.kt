package io.sentry.android.core

/**
 * Runs one of the tasks chosen by kind. payload must be the type that kind's branch casts to, or the
 * cast throws ClassCastException. The merged class's library kinds (Sentry, PostHog, media3, emoji2,
 * camera2, Firestore and gRPC internals) stand in d1_2LibraryKinds.kt, which stays out of the build:
 * their libraries run their own copies, and no public call reaches what they inline (README).
 */
class d1_2(val payload: Any, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            9 -> (payload as k5.l_2).cancel(true)
            12 -> {
                val task = payload as app.audio.SoundPoolManager
                // One second after a cycled tone starts: stop it and play the next (so, re, la ...),
                // until stopPendingSound removes the pending task.
                task.soundPool?.stop(task.currentStreamId)
                task.playCycledTone()
            }
        }
    }
}
