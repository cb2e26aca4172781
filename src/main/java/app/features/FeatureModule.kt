package app.features

import app.ally.dispatch.dependencyDefinitions
import org.koin.core.module.Module

/**
 * The feature-flag module, which ChatSetupAction kind 2 loads beside appModule: the one module { }
 * the code writes out (dependencyDefinitions). The app module's definitions resolve
 * FeatureFlagProvider (DispatchLambda index 5, under the name AllyStore), which only it defines.
 */
val featureModule: Module
    get() = dependencyDefinitions
