package app.ally.dispatch

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The definitions of the feature-flag module as ListeningMode kind 0 registers them: 0 the local
 * store, 1 the Remote Config helper, 2 the repository, 3 the provider and 4 (the factory) the
 * view model. They build the same as dependencyDefinitions' beans, in the same order.
 */
class ModuleDefinition(val id: Int) : (Scope, ParametersHolder) -> Any {

    override fun invoke(scope: Scope, parameters: ParametersHolder): Any = when (id) {
        0 -> {
            scope.androidContext()
            FeatureFlagLocalStore()
        }
        1 -> FeatureFlagRemoteConfig()
        2 -> FeatureFlagRepository(scope.get<FeatureFlagLocalStore>(), scope.get<FeatureFlagRemoteConfig>())
        3 -> {
            // The repository is resolved first so that the provider finds it as the shared state.
            scope.get<FeatureFlagRepository>()
            FeatureFlagProvider(0)
        }
        else -> FeatureFlagViewModel(scope.get<FeatureFlagRepository>())
    }
}
