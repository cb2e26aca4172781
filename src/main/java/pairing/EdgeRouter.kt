/*
 * Builds a Route between two nodes from a RouteContext, and kind picks the strategy. Kind 0 routes
 * from the left node's start to the right node's end, and kind 1 builds the same route and passes
 * it through withOverlap. Kinds 2 and 3 use the default route from the start or end edge. Any
 * other kind updates the current route by recomputing one end.
 */
package pairing

class EdgeRouter(val kind: Int) {
    fun route(context: RouteContext): Route {
        return when (kind) {
            0 -> {
                val start = context.left().compute(context.left().start)
                val end = context.right().compute(context.right().end)
                val crossed = context.side() == Side.CROSSED
                Route(start, end, crossed)
            }
            1 -> withOverlap(
                Route(
                    context.left().compute(context.left().start),
                    context.right().compute(context.right().end),
                    context.side() == Side.CROSSED
                ),
                context
            )
            2 -> defaultRoute(context, Edge.START)
            3 -> defaultRoute(context, Edge.END)
            else -> {
                val prev = context.current()
                // With no current route there is nothing to update, so it falls back to the
                // start-edge default.
                if (prev == null) {
                    defaultRoute(context, Edge.START)
                } else {
                    var start = prev.first
                    var end = prev.second
                    val previous: Node
                    val updated: Node
                    // flag() picks the end to recompute: true recomputes the start against the
                    // left side, false recomputes the end against the right side. The other node
                    // keeps its previous value.
                    if (context.flag()) {
                        previous = start
                        start = computeNode(context, context.left(), start)
                        updated = start
                    } else {
                        previous = end
                        end = computeNode(context, context.right(), end)
                        updated = end
                    }

                    // Only rebuild the route when the recomputed node actually moved
                    if (updated != previous) {
                        // A collapsed side counts as crossed only when the start outweighs the
                        // end, e.g. weights 3 and 2 give crossed, 2 and 3 do not.
                        val crossed = context.side() == Side.CROSSED ||
                            context.side() == Side.COLLAPSED && start.weight > end.weight
                        withOverlap(Route(start, end, crossed), context)
                    } else {
                        prev
                    }
                }
            }
        }
    }
}
