/*
 * Produces a value chosen by kind: 0 times a ThunkFunction under "dataBuilder" and casts it to
 * DataResult, 1 times a kind-2 provider under "positioner" and casts it to Positioner, and any
 * other kind combines the scope's wrapped observable with its value at 0.
 */
package app.scope

import app.data.DataResult
import app.dispatch3.Observable
import app.internal.ThunkFunction
import app.position.Positioner
import app.ui.compose.DefinitionParams

class ProviderLambda(
    val scope: Scope,
    val params: DefinitionParams,
    val kind: Int,
) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                val builderKey = scope.builderKey
                val thunk = ThunkFunction(params, 3)
                // The result is assigned inside the measure block, so reading it throws if measure
                // never runs that block.
                lateinit var result: Any
                scope.profiler.measure("dataBuilder", builderKey) { result = thunk() }
                result as DataResult
            }
            1 -> {
                val positionerKey = scope.positionerKey
                // Builds the positioner through the default branch of this provider
                val inner = ProviderLambda(scope, params, 2)
                lateinit var result: Any
                scope.profiler.measure("positioner", positionerKey) { result = inner() }
                result as Positioner
            }
            else -> {
                val observable = scope.observableFactory() as Observable
                params.wrap(observable).combine(observable.valueAt(0L))
            }
        }
    }
}
