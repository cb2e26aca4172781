// androidx.navigation.NavGraph's private impl (NavGraphImpl), as R8 inlined NavGraph.findStartDestination:
// graphState.findNode(graphState.startDestinationId). NavGraph offers the same two members publicly and
// hands them to that impl, so the graph stands for it.
package app.core2

import androidx.navigation.NavGraph

val NavGraph.graphState: NavGraph get() = this
