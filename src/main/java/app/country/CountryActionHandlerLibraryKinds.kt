package app.country

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.accessibility.AccessibilityManager
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.animation.AnimationFrameScope
import app.animation.RepeatingTransition
import app.animation.durationScale
import app.assistant.AssistantViewModel
import app.broker.ListenerOptions
import app.broker.ListenerTopic
import app.broker.Subscription
import app.broker.SubscriptionBroker
import app.datastore.PrefKey
import app.datastore.PrefsRecord
import app.datastore.put
import app.focus.FocusController
import app.focus.FocusOwnerHandle
import app.focus.KeyboardHandle
import app.gestures.DecayHelper
import app.heartbeat.HeartbeatStore
import app.listeners.EmptyDisposableResult
import app.listeners.ForwardingListener
import app.listeners.ListenerHost
import app.lists.ListContentType
import app.navgraph.BackStackRecord
import app.navgraph.NavigationDestination
import app.navigation.NavigationController
import app.prefs.getOrDefault
import app.prefs.toKey
import app.registry.HandleRegistry
import app.registry.RegistryEntry
import app.resource.CloseableResource
import app.scroll.AnimationBox
import app.scroll.isNegligible
import obvaren.ui.ObvaRenViewModel
import app.speakingrateui.ObvaRenItemContent
import app.text.diacriticsRegex
import app.transform.Country
import app.util.getCountryNameResId
import app.util2.loadBitmap
import java.text.Normalizer
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

    /**
     * The library kinds of the merged class CountryActionHandler (CountryActionHandler.kt builds kinds 0, 3, 5
     * and the last). Left out: kind 1 is animation-core's InfiniteTransition frame callback (private
     * TransitionAnimationState fields), kind 4 a foundation fling's decay step (private), kind 6 Firebase's
     * heartbeat storage (firebase-common, not served), kind 8 Navigation's NavController.navigate step (the
     * private addEntryToBackStack), kinds 2 and 7 unidentified library code (a closeable registry and a
     * listener broker) under invented names; no public call reaches them and the libraries run their own copies.
     *
     * A single function object whose behaviour is chosen by kind. The meaning of stateA–stateD
     * depends on kind, and invoke casts them by position. Constructor argument order must
     * therefore match the casts in that branch.
     */
    class CountryActionHandler : (Any?) -> Any? {
        private val kind: Int
        private val stateA: Any?
        private val stateB: Any?
        private val stateC: Any?
        private val stateD: Any?

        constructor(stateA: Any?, stateB: Any?, stateC: Any?, stateD: Any?, kind: Int) {
            this.kind = kind
            this.stateA = stateA
            this.stateB = stateB
            this.stateC = stateC
            this.stateD = stateD
        }

        /**
         * The arguments are reordered so that transition lands in stateA and toolingOverride in
         * stateC, as branch 1 expects.
         */
        constructor(
            toolingOverride: MutableState<State<Long>?>,
            transition: RepeatingTransition,
            lastDurationScale: Ref.FloatRef,
            coroutineScope: CoroutineScope,
        ) : this(transition, lastDurationScale, toolingOverride, coroutineScope, 1)

        override fun invoke(p0: Any?): Any? {
            return when (kind) {
                1 -> {
                    val transition = stateA as RepeatingTransition
                    val lastDurationScale = stateB as Ref.FloatRef
                    val toolingOverride = stateC as MutableState<State<Long>?>
                    val coroutineScope = stateD as CoroutineScope
                    val frameTimeNanos = p0 as Long
                    // When a tooling clock override is set, it drives play time. The restart below
                    // still uses the frame time.
                    val currentTimeNanos = toolingOverride.value?.value ?: frameTimeNanos

                    // Restart timing on the first frame or when the duration scale has changed
                    if (transition.startTimeNanos == Long.MIN_VALUE ||
                        lastDurationScale.element != coroutineScope.coroutineContext.durationScale
                    ) {
                        transition.startTimeNanos = frameTimeNanos
                        transition.animations.forEach { it.startOnTheNextFrame = true }
                        lastDurationScale.element = coroutineScope.coroutineContext.durationScale
                    }
                    val scale = lastDurationScale.element
                    if (scale == 0f) {
                        // Animations are disabled: jump straight to the target values
                        transition.animations.forEach {
                            it.valueState.value = it.animation.targetValue
                            it.startOnTheNextFrame = true
                        }
                    } else {
                        // Elapsed time is divided by the scale. For example, 1 s elapsed at scale
                        // 2 gives 0.5 s of play time.
                        val playTimeNanos = ((currentTimeNanos - transition.startTimeNanos) / scale).toLong()
                        var allFinished = true
                        transition.animations.forEach {
                            if (!it.isFinished) {
                                it.owner.refreshNeeded.value = false
                                // An animation flagged to start takes the current play time as its
                                // offset, so its own clock begins at zero.
                                if (it.startOnTheNextFrame) {
                                    it.startOnTheNextFrame = false
                                    it.playTimeNanosOffset = playTimeNanos
                                }
                                val playTime = playTimeNanos - it.playTimeNanosOffset
                                it.valueState.value = it.animation.valueAt(playTime)
                                it.isFinished = it.animation.isFinishedAt(playTime)
                            }
                            if (!it.isFinished) {
                                allFinished = false
                            }
                        }
                        // Stays true while any animation is unfinished.
                        transition.isRunning.value = !allFinished
                    }
                    Unit
                }
                // beforeClose always runs. The resource is closed when there is no condition or
                // the condition returns true. The entry is removed in every case.
                2 -> {
                    val beforeClose = stateA as () -> Unit
                    val condition = stateB as (() -> Boolean)?
                    val holder = stateC as HandleRegistry
                    val key = stateD as RegistryEntry
                    val closeable = p0 as CloseableResource
                    beforeClose()
                    if (condition == null) {
                        closeable.close()
                    } else if (condition()) {
                        closeable.close()
                    }
                    holder.remove(key)
                    Unit
                }
                4 -> {
                    val offset = stateA as Ref.FloatRef
                    val decay = stateB as DecayHelper
                    val anim = stateC as AnimationBox
                    val onFinish = stateD as (Float) -> Boolean
                    val frame = p0 as AnimationFrameScope
                    // Delta is the gap between the animated value and the offset consumed so far.
                    val delta = (frame.valueState.value as Number).toFloat() - offset.element

                    if (!delta.isNegligible()) {
                        // If the consumer cannot take the whole delta, the animation stops without
                        // advancing offset.
                        val remaining = delta - decay.consume(anim, delta)
                        if (!remaining.isNegligible()) {
                            frame.stop()
                            return Unit
                        }
                        offset.element += delta
                    }
                    if (onFinish(offset.element)) {
                        frame.stop()
                    }
                    Unit
                }
                // When SESSION already equals userKey, the stored entry is replaced only if its
                // name differs from countingKey. Otherwise userKey becomes the new session and
                // COUNT grows by one.
                6 -> {
                    val sessionKey = stateA as HeartbeatStore
                    val userKey = stateB as String
                    val countingKey = stateC as String
                    val movesKey = stateD as PrefKey<Set<String>>
                    val prefs = p0 as PrefsRecord

                    val countVal = 0L
                    if (prefs.getOrDefault(HeartbeatStore.SESSION, "") == userKey) {
                        val prev = sessionKey.find(prefs, userKey)
                        if (prev != null && prev.name != countingKey) {
                            synchronized(sessionKey) {
                                sessionKey.remove(prefs, userKey)
                                // Copies the set so the one read from prefs is never mutated.
                                val movesNow = HashSet(prefs.getOrDefault(movesKey, HashSet<String>()))
                                movesNow.add(userKey)
                                prefs.put(movesKey, movesNow)
                            }
                        }
                    } else {
                        var countNow = prefs.getOrDefault(HeartbeatStore.COUNT, countVal)
                        // At the 30th entry the smallest stored string is evicted first. For
                        // example, COUNT 29 leads to eviction, 28, then stored 29, so COUNT stays
                        // at or below 29.
                        if (countNow + 1 == 30L) {
                            synchronized(sessionKey) {
                                val latestCount = prefs.getOrDefault(HeartbeatStore.COUNT, countVal)
                                var oldestKey = ""
                                var oldestSet: Set<String> = HashSet()
                                var oldestValue: String? = null
                                // Find the smallest stored value across all string-set entries
                                for (entry in prefs.asMap().entries) {
                                    if (entry.value is Set<*>) {
                                        val values = entry.value as Set<String>
                                        for (session in values) {
                                            val lastKey = oldestValue
                                            if (lastKey == null || lastKey.compareTo(session) > 0) {
                                                oldestKey = entry.key.name
                                                oldestValue = session
                                                oldestSet = values
                                            }
                                        }
                                    }
                                }
                                val remaining = HashSet(oldestSet)
                                remaining.remove(oldestValue)
                                prefs.put(oldestKey.toKey(), remaining)
                                // This uses the count re-read inside the lock, not the earlier
                                // read.
                                countNow = latestCount - 1
                                prefs.set(HeartbeatStore.COUNT, countNow)
                            }
                        }
                        val userKeys = HashSet(prefs.getOrDefault(movesKey, HashSet<String>()))
                        userKeys.add(userKey)
                        prefs.put(movesKey, userKeys)
                        prefs.set(HeartbeatStore.COUNT, countNow + 1)
                        prefs.set(HeartbeatStore.SESSION, userKey)
                    }
                    null
                }
                7 -> {
                    val host = stateA as ListenerHost
                    val broker = stateB as SubscriptionBroker
                    val topic = stateC as ListenerTopic
                    val options = stateD as ListenerOptions
                    if (host.isActive()) {
                        val scope = host.scope
                        val primaryHandler = host.primaryHandler
                        val secondaryHandler = host.secondaryHandler
                        val subscriptionRef = Ref.ObjectRef<Subscription>()
                        // The listener gets subscriptionRef empty. The ref is filled only after
                        // the subscription is created below.
                        val listener = ForwardingListener(scope, primaryHandler, subscriptionRef, 0)
                        val registry = broker.registry
                        registry.register(topic, options, listener, secondaryHandler)
                        val subscription = Subscription(broker, registry)
                        broker.current.set(subscription)
                        subscriptionRef.element = subscription
                        host.subscription = subscription
                    }
                    // Returned whether or not the host was active.
                    EmptyDisposableResult()
                }
                8 -> {
                    val done = stateA as Ref.BooleanRef
                    val publisher = stateB as NavigationController
                    val destination = stateC as NavigationDestination
                    val arguments = stateD as Bundle?
                    val record = p0 as BackStackRecord

                    // Set before navigating, so done is already true during addToBackStack.
                    done.element = true
                    publisher.addToBackStack(destination, arguments, record, emptyList())
                    Unit
                }
                else -> throw IllegalStateException("Unknown kind $kind")
            }
        }
    }
