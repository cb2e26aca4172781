// androidx.navigation's start-destination step (the lambda NavGraph.findStartDestination walks with
// generateSequence): from a graph to its start destination; any other destination ends the walk
package navigation

import androidx.navigation.NavGraph

class StartStepLambda(val kind: Int) : (Any) -> Any? {
    override fun invoke(node: Any): Any? = (node as? NavGraph)?.findNode(node.startDestinationId)
}
