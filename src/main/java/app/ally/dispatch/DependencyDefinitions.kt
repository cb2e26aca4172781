/*
 * Declares the Koin module for feature flags: a local store and a remote config are built once,
 * combined into a shared repository, and that repository is handed to each new view model.
 */
package app.ally.dispatch

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import t2.e

val dependencyDefinitions = module {
    single {
        a.a_2.e(this)
        FeatureFlagLocalStore()
    }

    single {
        FeatureFlagRemoteConfig()
    }

    single {
        // Both sources are singletons, so the repository and every consumer read the same store
        // and remote-config instance.
        FeatureFlagRepository(get<FeatureFlagLocalStore>(), get<FeatureFlagRemoteConfig>())
    }

    single {
        FeatureFlagProvider.sharedState
        get<FeatureFlagRepository>()
        FeatureFlagProvider(0)
    }

    viewModel {
        FeatureFlagViewModel(get<FeatureFlagRepository>())
    }
}
