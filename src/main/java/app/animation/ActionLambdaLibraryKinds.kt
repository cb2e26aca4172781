package app.animation
import timber.log.a

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import audio.AudioSwitchHandler
import audio.SwitchTask
import events.IceConnectedEvent
import events.IceReconnectedEvent
import events.StateChangedEvent
import flow.EventFlow
import glasses.DeviceScanner
import glasses.DeviceTask
import glasses.GlassesDevice
import kotlin.jvm.internal.Lambda
import layout.SimpleLayouts
import logging.LogLevel
import logging.LogSettings
import node.UiNodeFactory
import participant.Participant
import participant.ParticipantState
import participant.TrackPublication
import platform.ComposableContent
import platform.ComposeContainer
import rtc.ConnectionState
import rtc.IceState
import runtime.Composer
import runtime.ComposerConstants
import runtime.MutableState
import runtime.Updaters
import semantics.SemanticsModifiers
import semantics.SemanticsNode
import timber.log.Timber
import tracking.SemanticsTracker
import ui.ComposedModifier
import ui.EmptyModifier
import ui.Materializer
import ui.Modifier
import ui.ModifierElement
import window.DialogLayout
import window.PopupDefaults
import window.PopupLayout
import t2.f
import t2.s
import t2.b0
import t2.l

/**
 * Two-argument callbacks sharing one class; [kind] selects the behaviour
 * and [captured] holds the value each one works on.
 *
 * The library kinds of the merged class ActionLambda (ActionLambda.kt builds kinds 12, 13 and the
 * app's kind 14, the glasses scan callback that ConnectionManager installs). Left out: kinds 0, 1, 4-10
 * inline Compose internals (EnterExitState/ExitTransition data, composer.end, ComposedModifier, popup
 * and dialog layouts); kinds 2, 3 and 11 inline LiveKit's private engine fields, its audioswitch
 * handler (audioswitch is not served) and Participant's protected event bus. No public call reaches
 * them; Compose and LiveKit run their own copies.
 */
class ActionLambda(val captured: Any?, val kind: Int) : Lambda<Any?>(2), (Any?, Any?) -> Any? {

    /**
     * The Int argument is ignored.
     */
    constructor(content: ComposableContent, unused: Int, kind: Int) : this(content, kind)

    override fun invoke(first: Any?, second: Any?): Any? {
        when (kind) {
            0 -> {
                val initialState = first as EnterExitState
                val targetState = second as EnterExitState
                val postExit = EnterExitState.PostExit
                // True only when both states are PostExit and the exit transition does not hold.
                return initialState == postExit && targetState == postExit &&
                    !(captured as ExitTransition).data.hold
            }

            1 -> {
                val composer = first as Composer
                val changed = (second as Number).toInt()
                // Bit 0 of changed and whether its low two bits equal 2 decide whether the group
                // runs; otherwise it is skipped whole.
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val contents = captured as List<*>
                    val size = contents.size
                    for (index in 0 until size) {
                        @Suppress("UNCHECKED_CAST")
                        val content = contents[index] as (Any?, Any?) -> Any?
                        val keyHash = composer.compositeKeyHash.hashCode()
                        val constructor = UiNodeFactory.Constructor
                        composer.startReusableNode()
                        // On first composition a node is created; afterwards the existing one is
                        // reused.
                        if (composer.inserting) {
                            composer.createNode(constructor)
                        } else {
                            composer.useNode()
                        }
                        Updaters.setCompositeKeyHash(composer, keyHash, UiNodeFactory.SetCompositeKeyHash)
                        // Each list entry gets its own node group, closed by end(true) below.
                        content.invoke(composer, 0)
                        composer.end(true)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            2 -> {
                val newState = first as IceState
                val oldState = second as IceState
                val client = captured as io.livekit.android.room.a_2
                // Repeated notifications of the same state do nothing.
                if (newState != oldState) {
                    val ordinal = newState.ordinal
                    // Ordinal 1 from DISCONNECTED or CONNECTING emits a connected event, from
                    // RECONNECTING a reconnected event, and from any other state only nothing.
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            // Logged only when DEBUG passes the configured level and Timber.a() is
                            // positive.
                            if (LogLevel.DEBUG >= LogSettings.level && Timber.a() > 0) {
                                Timber.a.b(null, "primary ICE disconnected")
                            }
                            // Only a drop from CONNECTED calls l; other moves into ordinal 2 just
                            // log.
                            if (oldState == IceState.CONNECTED) {
                                client.l()
                            }
                        }
                    } else if (oldState != IceState.DISCONNECTED && oldState != IceState.CONNECTING) {
                        if (oldState == IceState.RECONNECTING) {
                            if (LogLevel.DEBUG >= LogSettings.level && Timber.a() > 0) {
                                Timber.a.b(null, "primary ICE reconnected")
                            }
                            val engine = client.e
                            // With no engine the transition is only logged.
                            if (engine != null) {
                                engine.t(ConnectionState.CONNECTED)
                                engine.p.s(IceReconnectedEvent(), engine.o)
                            }
                        }
                    } else {
                        if (LogLevel.DEBUG >= LogSettings.level && Timber.a() > 0) {
                            Timber.a.b(null, "primary ICE connected")
                        }
                        val engine = client.e
                        if (engine != null) {
                            engine.t(ConnectionState.CONNECTED)
                            engine.p.s(IceConnectedEvent(), engine.o)
                        }
                    }
                }
                return Unit
            }

            3 -> {
                val newState = first as ConnectionState
                val oldState = second as ConnectionState
                if (newState != oldState) {
                    val ordinal = newState.ordinal
                    // Ordinal 0 starts audio handling, ordinal 2 stops f, g and l; other states do
                    // nothing.
                    if (ordinal != 0) {
                        if (ordinal == 2) {
                            val engine = captured as io.livekit.android.room.c_2
                            (engine.f as AudioSwitchHandler).stop()
                            engine.g.stop()
                            engine.l.stop()
                        }
                    } else {
                        val engine = captured as io.livekit.android.room.c_2
                        val switchHandler = engine.f as AudioSwitchHandler
                        // Locked so concurrent starts cannot create two threads or handlers.
                        synchronized(switchHandler) {
                            // A repeated start is logged but reuses whatever thread and handler
                            // already exist.
                            if (switchHandler.handler != null || switchHandler.handlerThread != null) {
                                if (LogLevel.INFO >= LogSettings.level && Timber.a() > 0) {
                                    Timber.a.f(null, "AudioSwitchHandler called start multiple times?")
                                }
                            }
                            if (switchHandler.handlerThread == null) {
                                val thread = HandlerThread("AudioSwitchHandlerThread")
                                thread.start()
                                switchHandler.handlerThread = thread
                            }
                            if (switchHandler.handler == null) {
                                val thread = switchHandler.handlerThread!!
                                // HandlerThread.getLooper waits until the started thread has
                                // prepared its looper.
                                val looper: Looper = thread.looper
                                switchHandler.handler = Handler(looper)
                            }
                            // Pending work is cleared and the switch task put first in the queue
                            // only while no audioSwitch exists.
                            if (switchHandler.audioSwitch == null) {
                                switchHandler.handler?.removeCallbacksAndMessages(null)
                                switchHandler.handler?.postAtFrontOfQueue(SwitchTask(switchHandler, 0))
                            }
                        }
                        // Runs outside the lock.
                        engine.g.start()
                    }
                }
                return Unit
            }

            4 -> {
                val acc = first as Modifier
                var element: Modifier = second as ModifierElement
                val composer = captured as Composer
                // Composed modifiers are materialized with this composer before chaining; others
                // are appended as they are.
                if (element is ComposedModifier) {
                    @Suppress("UNCHECKED_CAST")
                    val factory = element.factory as (Any?, Any?, Any?) -> Any?
                    element = Materializer.materialize(factory(EmptyModifier, composer, 0) as Modifier, composer)
                }
                return acc.then(element)
            }

            5 -> {
                val composer = first as Composer
                val changed = (second as Number).toInt()
                // Same skip rule as in kind 1.
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    (captured as ComposableContent).content(0, composer)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            6 -> {
                // The second argument is ignored; content runs with changed flags from
                // updateChangedFlags(1).
                val composer = first as Composer
                (captured as ComposeContainer).content(Updaters.updateChangedFlags(1), composer)
                return Unit
            }

            7 -> {
                val index = (first as Number).toInt()
                val node = second as SemanticsNode
                (captured as SemanticsTracker).onNodeChanged(index, node)
                return Unit
            }

            8 -> {
                val composer = first as Composer
                val changed = (second as Number).toInt()
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val modifier = EmptyModifier
                    var properties = composer.rememberedValue()
                    // On first composition the default semantics are remembered, so later
                    // recompositions pass the same instance.
                    if (properties === ComposerConstants.Empty) {
                        properties = PopupDefaults.EmptySemantics
                        composer.updateRememberedValue(properties)
                    }
                    @Suppress("UNCHECKED_CAST")
                    SimpleLayouts.layout(
                        SemanticsModifiers.semantics(modifier, false, properties as (Any?) -> Any?),
                        (captured as MutableState<*>).value as (Any?, Any?) -> Any?,
                        composer,
                        0,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            9 -> {
                val composer = first as Composer
                (captured as DialogLayout).content(Updaters.updateChangedFlags(1), composer)
                return Unit
            }

            10 -> {
                val composer = first as Composer
                (captured as PopupLayout).content(Updaters.updateChangedFlags(1), composer)
                return Unit
            }

            11 -> {
                val newValue = first as ParticipantState
                val oldValue = second as ParticipantState
                // An event is emitted only on a real change; tryEmit does not suspend and its
                // result is ignored.
                if (newValue != oldValue) {
                    val participant = captured as Participant
                    val events = participant.events
                    val event = StateChangedEvent(participant, newValue, oldValue)
                    (events.b as EventFlow).tryEmit(event)
                }
                return Unit
            }

        }
        return Unit
    }
}
