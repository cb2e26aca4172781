/*
 * Runs one of three suspend actions, chosen by kind, which each secondary constructor fixes. Kind
 * 0 animates the holder's animatable toward an IntOffset built from size, using the node's spec;
 * kind 1 ends a drag on the node with a Velocity built from size; kind 2 waits and then calls a
 * stored block.
 */
package app.animation

import geometry.Velocity
import gestures.DraggableNode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import unit.IntOffset

/**
 * Suspend blocks sharing one class; [kind] selects which one runs.
 */
class BoundCoroutine private constructor(
    val kind: Int,
    val size: Long,
    val subject: Any?,
    val uuid: Any?,
) : suspend (CoroutineScope) -> Any? {

    /**
     * Kind 2 stores the block in subject and its argument in uuid, and size is the delay.
     */
    constructor(size: Long, block: suspend (Any?) -> Any?, receiver: Any?) : this(2, size, block, receiver)

    constructor(holder: AnimatableHolder, size: Long, node: SpecNode) : this(0, size, holder, node)

    constructor(node: DraggableNode, size: Long) : this(1, size, null, node)

    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (kind) {
            0 -> {
                val node = uuid as SpecNode
                val holder = subject as AnimatableHolder
                holder.animatable.animateTo(IntOffset(size), node.spec)
                return Unit
            }

            1 -> {
                (uuid as DraggableNode).onDragStopped(scope, Velocity(size))
                return Unit
            }

            else -> {
                // Waits for the given delay, then runs the block on the stored receiver.
                delay(size)
                @Suppress("UNCHECKED_CAST")
                return (subject as suspend (Any?) -> Any?).invoke(uuid)
            }
        }
    }
}
