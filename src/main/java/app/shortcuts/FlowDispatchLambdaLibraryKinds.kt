@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.shortcuts
import timber.log.a

import androidx.compose.material.ripple.RippleNode
import app.home.HomeButtonDefaults
import app.home.HomeButtonEntity
import app.home.HomeButtonRepository
import ui.pointer.TimeoutJob
import app.util.MediaButtonConfig
import app.util.PermissionState
import app.util2.toHomeButtonModel
import app.util2.toUiModel
import com.cysarex.assistant.db.home_db.HomeButtonModel
import com.cysarex.assistant.settings.shortcuts.DeleteShortcutResponse
import g1.s1_2
import g1.z1_2
import gs.s6_2
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.background.c2_2
import p2.l1_2
import p2.t6_2
import timber.log.Timber
import t2.e
import t2.f
import t2.k
import t2.l
import n3.a as n3A
import o1.a as o1A

/**
 * The library kinds of the merged class FlowDispatchLambda (FlowDispatchLambda.kt builds the app's kinds
 * and the kotlinx.coroutines kinds that compile). Left out, built by no app file: kinds 2 and 3 animate a
 * node's packed Offset through the merged lambda b4.j0_2 (kinds 2 and 4), kind 6 is material-ripple's
 * RippleNode interaction collector (its private fields and StateLayer, lambdas g1.s1_2 and c2_2 kind 17),
 * kind 8 and kind 9 update material3's drag and hover interaction nodes through their private fields.
 * Kinds 4 and 5 pair a flow's value for the next step beside kind 7 (LiveKit's local audio-track
 * features); they name no app class or string and match none of the app's flows, so they are read
 * as LiveKit's own combine steps, whose types the tree names only by invented names.
 * No public call reaches those members or lambdas; the libraries run their own copies.
 */
class FlowDispatchLambda(
    val kind: Int,
    val state: Any?,
    val captured: Any?,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            2 -> {
                val offset = (value as n3.b_2).a
                val node = state as i2.h_2
                val prevValue = node.I0
                // Animate only when both packed values are specified and their low 32-bit components differ
                if (((prevValue.d() as n3.b_2).a and 0x7fffffff7fffffffL) != 9205357640488583168L
                    && (offset and 0x7fffffff7fffffffL) != 9205357640488583168L
                    && Float.fromBits(((prevValue.d() as n3.b_2).a and 0xffffffffL).toInt())
                    != Float.fromBits((offset and 0xffffffffL).toInt())
                ) {
                    (captured as CoroutineScope).launch(block = b4.j0_2(node, offset, null, 2))
                } else {
                    // Without both conditions above, the value is set directly and no animation
                    // runs.
                    prevValue.f(n3.b_2(offset))
                }
            }
            3 -> {
                val offset = (value as n3.b_2).a
                val prevValue = state as g1.c_2
                // Animate only when both packed values are specified and their low 32-bit components differ
                if (((prevValue.d() as n3.b_2).a and 0x7fffffff7fffffffL) != 9205357640488583168L
                    && (offset and 0x7fffffff7fffffffL) != 9205357640488583168L
                    && Float.fromBits(((prevValue.d() as n3.b_2).a and 0xffffffffL).toInt())
                    != Float.fromBits((offset and 0xffffffffL).toInt())
                ) {
                    (captured as CoroutineScope).launch(block = b4.j0_2(prevValue, offset, null, 4))
                } else {
                    prevValue.f(n3.b_2(offset))
                }
            }
            4 -> {
                val scrollJob = state as FlowCollector<Any?>
                val it = value as Boolean
                val permissionState = captured as PermissionState
                scrollJob.emit(Pair(it, permissionState))
            }
            5 -> {
                val scrollJob = state as FlowCollector<Any?>
                val it = value as PermissionState
                val config = captured as MediaButtonConfig
                // The incoming permission state is ignored; the pair uses the config's current
                // state.
                scrollJob.emit(Pair(config, config.currentPermissionState()))
            }
            6 -> {
                val interaction = value as o1.j_2
                val rippleNode = state as RippleNode
                if (interaction is o1.o) {
                    if (rippleNode.I0) {
                        rippleNode.W0(interaction)
                    } else {
                        rippleNode.J0.a(interaction)
                    }
                } else {
                    val scope = captured as CoroutineScope
                    var stateLayer = rippleNode.F0
                    var targetAlpha = 0.0f
                    // The state layer is created lazily on the first interaction that is not o1.o,
                    // and is then reused through F0.
                    if (stateLayer == null) {
                        val bounded = rippleNode.C0
                        val rippleAlpha = rippleNode.E0
                        stateLayer = b4.w_2()
                        stateLayer.a = bounded
                        stateLayer.b = rippleAlpha
                        stateLayer.c = g1.d_2.a(0.0f)
                        stateLayer.d = ArrayList<Any?>()
                        h4.l_2.k(rippleNode)
                        rippleNode.F0 = stateLayer
                    }
                    val mostRecentInteractionList = stateLayer.d as ArrayList<Any?>
                    // Start interactions are added. End and cancel interactions remove the start
                    // they carry in a. Any other type returns without touching the alpha.
                    when (interaction) {
                        is o1.h_2 -> mostRecentInteractionList.add(interaction)
                        is o1.i_2 -> mostRecentInteractionList.remove(interaction.a)
                        is o1.d_2 -> mostRecentInteractionList.add(interaction)
                        is o1.e_2 -> mostRecentInteractionList.remove(interaction.a)
                        is o1.b_2 -> mostRecentInteractionList.add(interaction)
                        is o1.c_2 -> mostRecentInteractionList.remove(interaction.a)
                        is o1.a_2 -> mostRecentInteractionList.remove(interaction.a)
                        else -> return
                    }
                    val newMostRecentInteraction = go.p_2.E0(mostRecentInteractionList) as o1.j_2?
                    if ((stateLayer.e as o1.j_2?) != newMostRecentInteraction) {
                        if (newMostRecentInteraction != null) {
                            val rippleAlpha = (stateLayer.b as () -> Any?).invoke() as o2.b_2
                            val hovered = newMostRecentInteraction is o1.h_2
                            if (hovered) {
                                targetAlpha = rippleAlpha.c
                            } else if (newMostRecentInteraction is o1.d_2) {
                                targetAlpha = rippleAlpha.b
                            } else if (newMostRecentInteraction is o1.b_2) {
                                targetAlpha = rippleAlpha.a
                            }
                            var animationSpec: z1_2 = o2.f_2.a
                            // Hover keeps the default spec; d_2 and b_2 use a 45 ms spec.
                            if (!hovered) {
                                if (newMostRecentInteraction is o1.d_2) {
                                    animationSpec = z1_2(45, g1.x_2.c, 2)
                                } else if (newMostRecentInteraction is o1.b_2) {
                                    animationSpec = z1_2(45, g1.x_2.c, 2)
                                }
                            }
                            scope.launch(block = s1_2(stateLayer, targetAlpha, animationSpec, null))
                        } else {
                            val previousInteraction = stateLayer.e as o1.j_2?
                            var animationSpec: z1_2 = o2.f_2.a
                            // Fading out after b_2 uses a 150 ms spec; other cases keep the
                            // default.
                            if (previousInteraction !is o1.h_2 && previousInteraction !is o1.d_2 && previousInteraction is o1.b_2) {
                                animationSpec = z1_2(150, g1.x_2.c, 2)
                            }
                            scope.launch(block = c2_2(stateLayer, animationSpec, null, 17))
                        }
                        // Stored after launching, so the next emission compares against the
                        // interaction now in effect.
                        stateLayer.e = newMostRecentInteraction
                    }
                }
            }
            8 -> {
                val it = value as o1.j_2
                val interactions = state as ArrayList<Any?>
                if (it is o1.d_2) {
                    interactions.add(it)
                } else if (it is o1.e_2) {
                    interactions.remove(it.a)
                }
                // Dragged stays true while any d_2 has no matching e_2 yet. a1 runs only when the
                // flag flips.
                val dragged = !interactions.isEmpty()
                val draggableNode = captured as l1_2
                if (dragged != draggableNode.H0) {
                    draggableNode.H0 = dragged
                    draggableNode.a1()
                }
            }
            9 -> {
                val it = value as o1.j_2
                val activeCount = state as Ref.IntRef
                // The count persists across emissions; m_2 raises it and both n_2 and l_2 lower
                // it. Only a positive count counts as hovered.
                if (it is o1.m_2) {
                    ++activeCount.element
                } else if (it is o1.n_2) {
                    --activeCount.element
                } else if (it is o1.l_2) {
                    --activeCount.element
                }

                val hovered = activeCount.element > 0
                val hoverableNode = captured as t6_2
                // The node is updated only on a change, not on every interaction.
                if (hovered != hoverableNode.E0) {
                    hoverableNode.E0 = hovered
                    h4.l_2.l(hoverableNode)
                }
            }
        }
    }
}
