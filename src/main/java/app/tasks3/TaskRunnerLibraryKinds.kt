package app.tasks3

import android.hardware.camera2.CameraDevice
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.camera.tasks.CameraTasks
import app.camera.tasks.StateEvent
import buffers.Buffer
import cache.Cache
import camera.CameraController
import camera.Holder
import camera.Listener
import camera.Queue
import cancellation.Cancellable
import control.KeyboardController
import control.PrioritiesHolder
import debounce.ChangeDebouncer
import errors.Preconditions
import frames.FrameSession
import solos.camera.MultiHandler
import java.util.Collections
import java.util.Locale
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference
import lazy.LazyValue
import maps.ValueMap
import sessionmeta.ListenerRegistry
import metadata.MetaHolder
import operations.OperationRunner
import operations.Pending
import operations.VideoTrack
import pairs.ListenerPair
import paint.PainterHelper
import sampling.Config
import sampling.Sampler
import factory.SerialDescriptorHolder
import shutdown.Stopper
import startup.Starter
import surface.Releasable
import surface.SurfaceHolder
import surface.SurfaceSession
import sync.Countdown
import textinput.Action
import textinput.Kind
import timestamp.ConnectionState
import toggle.ToggleTask
import tracking.Entry
import tracking.EntryKey
import tracking.EntryRegistry
import tracks.RemoteTrackPublication
import t2.h

/**
 * The library kinds of the merged class TaskRunner (TaskRunner.kt builds kind 10 and the View
 * branch). Left out: kind 0 is Firestore's online-state watchdog (Firestore isn't served); the
 * others inline private or internal members of Crashlytics (user-metadata keys), CameraX (camera
 * availability callback, capture sessions, surfaces), Compose (text-input command queue) and
 * other libraries, under invented names no served class carries, that no public call reaches.
 * No app file constructs them; those libraries run their own copies.
 *
 * One Runnable whose behaviour is chosen by kind. The payload is cast to the type that kind
 * expects, so a mismatch throws ClassCastException. Kinds outside 0 to 23 treat the payload as a
 * View.
 */
class TaskRunner : Runnable {
    val kind: Int
    val payload: Any

    constructor(payload: Any, kind: Int) {
        this.kind = kind
        this.payload = payload
    }

    /**
     * The track argument is ignored. This always builds kind 16, which runs the operation with a
     * null argument.
     */
    constructor(runner: OperationRunner, track: VideoTrack) : this(runner, 16)

    override fun run() {
        when (kind) {
            0 -> {
                val watchdog = payload as BackendWatchdog
                watchdog.timer = null
                // Fails unless the watchdog is still in state 1 when the timer fires.
                PainterHelper.require(watchdog.state == 1, "Timer should be canceled if we transitioned to a different state.")
                val format = String.format(Locale.ENGLISH, "Backend didn't respond within %d seconds\n", *arrayOf(10))
                watchdog.log(format)
                watchdog.setState(3)
            }
            1 -> {
                (payload as SurfaceHolder).close()
            }
            2 -> {
                val session = payload as SurfaceSession
                session.closing = true
                session.finishClose()
            }
            3 -> {
                val map = (payload as io.sentry.util.network.d_2).d as ValueMap<*, *>?
                if (map != null) {
                    val iterator = map.values.iterator()
                    while (iterator.hasNext()) {
                        (iterator.next() as Releasable).release()
                    }
                }
            }
            4 -> {
                val tasks = payload as CameraTasks
                // The event is dispatched before the event source is released.
                tasks.dispatch(tasks.currentState(), 1028, StateEvent(2))

                tasks.events.release()
            }
            5 -> {
                val debouncer = payload as ChangeDebouncer
                (debouncer.pendingTask as AtomicReference<Any?>).set(null)
                var map: Map<String?, Any?>? = null
                synchronized(debouncer) {
                    // The mark records unpublished changes. It is cleared in the same locked block
                    // that takes the copy.
                    if ((debouncer.markedReference as AtomicMarkableReference<MetaHolder>)
                            .isMarked
                    ) {
                        val meta = (debouncer.markedReference as AtomicMarkableReference<MetaHolder>).reference

                        synchronized(meta) {
                            // An unmodifiable copy, taken under the holder's lock, so later
                            // attribute edits do not reach what gets published.
                            map = Collections.unmodifiableMap<String?, Any?>(
                                HashMap<String?, Any?>(
                                    (meta.attributes)
                                )
                            )
                        }

                        (debouncer.markedReference as AtomicMarkableReference<MetaHolder>)
                            .set(
                                (debouncer.markedReference as AtomicMarkableReference<MetaHolder>).reference, false
                            )
                    }
                }
                // Publishing happens outside both locks, and only when a marked snapshot was
                // taken.
                if (map != null) {
                    val pair = debouncer.store as ListenerPair
                    (pair.registry as ListenerRegistry)
                        .publish(pair.name as String, map, debouncer.flag)
                }
            }
            6 -> {
                val publication = payload as RemoteTrackPublication
                (publication.delegate as Cancellable).cancel()
                if ((publication.handle as ScheduledFuture<*>?) != null) {
                    publication.cancelScheduled()
                    (publication.subject as Runnable)
                        .run()
                }
            }
            7 -> {
                val session = payload as FrameSession
                session.closed = true
                session.finishClose()
            }
            8 -> {
                val entries = (payload as SerialDescriptorHolder).entries as ValueMap<*, *>?

                if (entries != null) {
                    val iterator = entries.values.iterator()
                    while (iterator.hasNext()) {
                        (iterator.next() as Releasable).release()
                    }
                }
            }
            9 -> {
                val sampler = payload as Sampler

                // Below 300000 nothing changes. At or above it the config is stopped and elapsed
                // restarts at 0.
                if (sampler.elapsed >= 300000L) {
                    (sampler.holder.target as Config).stopped = true
                    sampler.elapsed = 0L
                }
            }
            11 -> {
                val task = payload as ToggleTask
                if (!task.done) {
                    // The flag is true only when the camera mode is 8 or 7.
                    ConnectionState.applyFlag(null,

                        (task.controller as CameraController).camera.mode == 8 || (task.controller as CameraController).camera.mode == 7
                    )
                    if ((task.controller as CameraController).isReady()) {
                        (task.controller as CameraController).camera.startPreview(true)
                    } else {
                        (task.controller as CameraController).camera.stopPreview(true)
                    }
                }
            }
            12 -> (payload as Holder).session.flush()
            13 -> {
                (payload as Cache).clear()
            }
            14 -> {
                val queue = payload as Queue

                synchronized(queue.lock) {
                    if (!queue.items.isEmpty()) {
                        try {
                            queue.flushItems(queue.items)
                        } finally {
                            // The items are cleared even if flushItems throws, so a failing batch
                            // is not flushed again.
                            queue.items.clear()
                        }
                    }
                }
            }
            15 -> {
                val iterator = (payload as LinkedHashSet<Listener>).iterator()
                while (iterator.hasNext()) {
                    val listener = iterator.next()
                    // Each listener is handed itself as the argument.
                    listener.handle(listener)
                }
            }
            16 -> {
                val runner = payload as OperationRunner
                runner.execute(null)
            }
            17 -> {
                val iterator = (payload as Pending).items.iterator()
                // Any remaining pending item is an error. An empty collection passes.
                if (iterator.hasNext()) {
                    throw Preconditions.unexpected(iterator)
                }
            }
            18 -> (payload as PrioritiesHolder).callback.onCameraAccessPrioritiesChanged()
            19 -> {
                val action = payload as Action
                val publication = action.publication
                var startInput: Boolean? = null
                action.scheduled = null
                val commands = action.commands
                val view = action.view
                if (!view.isFocused
                ) {
                    val findFocus = view.rootView.findFocus()
                    // another text editor holds the focus: drop the queued commands
                    if (findFocus != null && findFocus.onCheckIsTextEditor()) {
                        commands.clear()
                        return
                    }
                }
                val content = commands.content
                val size = commands.size
                var showKeyboard: Boolean? = null
                var i = 0
                // fold the queued commands into the final input and keyboard state
                while (i < size) {
                    val type = content[i] as Kind
                    when (type.ordinal) {
                        0 -> {
                            startInput = true
                            showKeyboard = startInput
                        }
                        1 -> {
                            startInput = false
                            showKeyboard = startInput
                        }
                        2, 3 -> if (startInput != false) {
                            showKeyboard = type == Kind.ShowKeyboard
                        }
                    }

                    i++
                }
                commands.clear()
                // Input is restarted before the keyboard is shown or hidden on a start, and after
                // it on a stop.
                if (startInput == true) {
                    ((publication.handle as LazyValue<*>).value as InputMethodManager).restartInput(publication.subject as View)
                }
                // Null means no command touched the keyboard, so its state is left alone.
                if (showKeyboard != null) {
                    if (showKeyboard) {
                        ((publication.delegate as KeyboardController).handler as MultiHandler).requestFocusInView()
                    } else {
                        ((publication.delegate as KeyboardController).handler as MultiHandler).hideKeyboard()
                    }
                }
                if (startInput == false) {
                    ((publication.handle as LazyValue<*>).value as InputMethodManager).restartInput(publication.subject as View)
                }
            }
            20 -> {
                val encoder = payload as io.sentry.android.replay.video.d_2
                encoder.h()
                val registry = encoder.d as EntryRegistry
                val keys = encoder.h as HashSet<*>?
                synchronized(registry.lock) {
                    // A null key set means every registered entry. The containsKey check skips
                    // keys with no entry.
                    for (item in (keys ?: registry.entries.keys)) {
                        val key = item as EntryKey
                        if (registry.entries.containsKey(key)) {
                            registry.detach(registry.entries[key] as Entry)
                        }
                    }
                }
            }
            21 -> {
                decrementCountdown()
            }
            22 -> (payload as Starter).start()
            23 -> (payload as Stopper).stop()
        }
    }

    // Counts down once; completes at zero and records an error if it drops below zero.
    private fun decrementCountdown() {
        val countdown = payload as Countdown
        synchronized(countdown.lock) {
            // Once completed, further calls change nothing.
            if (!countdown.completed) {
                // Pre-decrement: 2 becomes 1 and returns, and 1 becomes 0 and completes.
                val remaining = --countdown.remaining
                if (remaining > 0L) {
                    return
                }
                // The count goes below zero only if it was already zero or less before this call.
                if (remaining < 0L) {
                    val error = IllegalStateException()
                    synchronized(countdown.lock) {
                        countdown.error = error
                    }
                    return
                }
                countdown.complete()
                return
            }
        }
    }
}
