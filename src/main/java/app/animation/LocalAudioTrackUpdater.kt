/*
 * Handles each value a flow emits in one of eight ways chosen by kind. Each branch casts the three
 * untyped captured objects to the types it needs, so kind and objects must match. The secondary
 * constructors fix kinds 4, 7 and 6, and Ref holders among the captured objects carry state
 * between emissions.
 */
package app.animation

import androidx.compose.animation.core.Transition
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import livekit.LivekitRtc
import t2.i
import t2.m
import t2.l

// Collector shared by several call sites; kind selects which behaviour applies to the captured values.
class LocalAudioTrackUpdater(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (this.kind) {
            0 -> {
                // Kind 0: when visible, publishes the result of the function currently held in
                // third's state, called with the transition's current and target states. Reading
                // the state on each emission picks up the latest function; when not visible, it
                // publishes false.
                val visible = value as Boolean
                val transition = second as Transition<Any?>
                (first as ProduceStateScope<Boolean>).value =
                    if (visible) {
                        ((third as MutableState<*>).value as Function2<Any?, Any?, Boolean>).invoke(
                            transition.currentState,
                            transition.targetState
                        )
                    } else {
                        false
                    }
            }

            1 -> {
                val collector = first as FlowCollector<Any?>
                val result = d0.c_2.I(
                    second as ha.u_2,
                    third as Function1<Any?, Any?>,
                    true,
                    false
                )
                collector.emit(result)
            }

            2 -> {
                val features = value as Set<*>
                val engine = (first as mn.y_2).y
                val sid = ((second as Ref.ObjectRef<*>).element as on.n_2).c
                val options = third as mn.c_2
                val extraFeatures = LinkedHashSet<gs.s6_2>()
                // Kind 2: TF_NO_DTX is added only when options.d is false, and
                // TF_PRECONNECT_BUFFER only when options.h is true. These are combined with the
                // incoming features before the request for track sid is built.
                if (!options.d) {
                    extraFeatures.add(gs.s6_2.TF_NO_DTX)
                }
                if (options.h) {
                    extraFeatures.add(gs.s6_2.TF_PRECONNECT_BUFFER)
                }
                val allFeatures = io.sentry.config.a_2.W(features, extraFeatures)
                val client = engine.a
                val requestBuilder = LivekitRtc.SignalRequest.newBuilder()
                val trackBuilder = LivekitRtc.UpdateLocalAudioTrack.newBuilder()
                trackBuilder.setTrackSid(sid)
                trackBuilder.addAllFeatures(allFeatures)
                val track = trackBuilder.build()
                requestBuilder.setUpdateAudioTrack(track)
                client.l(requestBuilder.build())
            }

            3 -> {
                val item = value
                val ref = second as Ref.ObjectRef<Any?>
                val distinct = first as qr.e_2
                val key = distinct.b.invoke(item)
                val previous = ref.element
                // Kind 3: emits only while the ref still holds the rr.b_2.b marker, as for the
                // first item, or when distinct.c reports the new key unequal to the previous one.
                // For example, keys 1, 1, 2 emit the first and third items.
                if (previous === rr.b_2.b || !(distinct.c.invoke(previous, key) as Boolean)) {
                    ref.element = key
                    (third as FlowCollector<Any?>).emit(item)
                }
            }

            4 -> {
                val item = value
                val refSkipped = first as Ref.BooleanRef
                // Kind 4: items are dropped while the predicate holds. The first failing item sets
                // the flag and is emitted, and after that every item passes through without the
                // predicate being called.
                if (refSkipped.element) {
                    (second as FlowCollector<Any?>).emit(item)
                } else {
                    val matches = (third as suspend (Any?) -> Boolean).invoke(item)
                    if (!matches) {
                        refSkipped.element = true
                        (second as FlowCollector<Any?>).emit(item)
                    }
                }
            }

            5 -> {
                val item = value
                val collector = second as FlowCollector<Any?>
                val ref = first as Ref.IntRef
                // Kind 5: the counter is raised before the comparison, so the current item is
                // counted too.
                val count = ++ref.element
                if (count >= 1) {
                    qr.i_2.d(collector, item, third)
                } else {
                    collector.emit(item)
                }
            }

            6 -> {
                val element = value
                rr.b_2.b(first as CoroutineContext, element, second, third as qr.v0_2)
            }

            else -> {
                val event = value as h.a_2
                val items = (third as MutableState<*>).value as List<*>
                // Kind 7: the flag is set and event.c is passed to the sink only when the list
                // holds two or more items. With zero or one item, the event is ignored.
                if (items.size > 1) {
                    (first as MutableState<Boolean>).value = true
                    (second as t2.b1_2).i(event.c)
                }
            }
        }
    }

    constructor(
        skipped: Ref.BooleanRef,
        collector: FlowCollector<Any?>,
        predicate: suspend (Any?) -> Boolean,
    ) : this(skipped, collector, predicate, 4)

    /**
     * The arguments are reordered: flagState becomes first, valueSink second and listState third,
     * matching the casts in the else branch.
     */
    constructor(
        listState: MutableState<*>,
        flagState: MutableState<*>,
        valueSink: t2.b1_2,
    ) : this(flagState, valueSink, listState, 7)

    constructor(
        collector: FlowCollector<Any?>,
        context: CoroutineContext,
    ) : this(context, sr.b_2.m(context), qr.v0_2(collector, null, 3), 6)
}
