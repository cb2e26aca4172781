/*
 * Runs one-argument setup actions bound to an Android Context, with kind choosing the action. The
 * actions keep an activity window awake, set semantics on a node, start Koin, register the context
 * as a Koin singleton, or restore a navigation controller from a Bundle. Starting Koin sets the
 * Android logger first, then fills a fresh module through a kind-3 instance and loads it. Only
 * after that does it load appModule and featureModule, so the context definition is registered
 * before them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.selvoro

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import app.di.appModule
import app.effects.DisposeAction
import app.errors.keyNotFound
import app.features.featureModule
import app.savedstate.readBundle
import app.savedstate.readBundleList
import app.support.createNavController
import com.cysarex.assistant.R
import app.log.AndroidLogger
import org.koin.core.KoinApplication
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.SingletonInstanceFactory
import org.koin.core.logger.Level
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry
import org.koin.ext.getFullName

@OptIn(KoinInternalApi::class)
class ChatSetupAction(
    val context: Context,
    val kind: Int,
) : Function1<Any?, Any> {

    /**
     * Every kind reads context, and each casts p1 to the type it needs, or a ClassCastException is
     * thrown.
     */
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                // Keeps the screen on while the effect is active
                val window = (context as? Activity)?.window
                // When context is not an Activity, the window is null, no flag is set and the
                // returned DisposeAction receives null.
                window?.addFlags(128)
                return DisposeAction(window, 8)
            }

            1 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                receiver.role = Role.Button
                receiver.contentDescription = context.getString(R.string.hold_to_talk_btn_content_desc)
                return Unit
            }

            2 -> {
                val application = p1 as KoinApplication
                val level = Level.INFO
                val koin = application.koin
                // The logger is set before the first log call, so the init message and the later
                // module loading go through AndroidLogger.
                koin.setupLogger(AndroidLogger(1))
                if (koin.logger.isAt(level)) {
                    koin.logger.log(level, "[init] declare Android Context")
                }
                // Registers the Android context as a singleton definition
                val contextModule = Module()
                // A separate kind-3 instance sharing this context fills the module, which is then
                // loaded on its own ahead of the feature modules.
                ChatSetupAction(context, 3).invoke(contextModule)
                koin.loadModules(listOf(contextModule), true)
                val component = listOf(appModule, featureModule)
                // Loads the modules, logging the definition count and load time at INFO level
                application.modules(component)
                return Unit
            }

            3 -> {
                val module = p1 as Module
                val rootQualifier = ScopeRegistry.rootScopeQualifier
                if (context is Application) {
                    // An Application is registered under Application with Context as a secondary
                    // type. The extra mappings entry, keyed by Context's full name, "::" and the
                    // root qualifier, points at the same factory, so a lookup by Context returns
                    // that same singleton.
                    val definition = BeanDefinition<Application>(
                        rootQualifier,
                        Application::class,
                        definition = { context as Application },
                        kind = Kind.Singleton,
                    )
                    val factory = SingletonInstanceFactory(definition)
                    module.indexPrimaryType(factory)
                    val secondaryType = Context::class
                    definition.secondaryTypes = definition.secondaryTypes + secondaryType
                    val mapping = secondaryType.getFullName() + "::" + rootQualifier
                    module.mappings[mapping] = factory
                } else {
                    val definition = BeanDefinition<Context>(
                        rootQualifier,
                        Context::class,
                        definition = { context },
                        kind = Kind.Singleton,
                    )
                    // Any other context is registered only under Context.
                    module.indexPrimaryType(SingletonInstanceFactory(definition))
                }
                return Unit
            }

            // Kinds 1 and 4 both set content descriptions from this context's string resources;
            // only kind 1 also marks the node as a button.
            4 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                receiver.contentDescription = context.getString(R.string.otp_input)
                return Unit
            }

            else -> {
                // Restores a navigation controller from its saved state
                val savedInstanceState = p1 as Bundle?
                val navController = createNavController(context)
                // The public restore reads the same saved keys (navigator state, back stack, saved
                // back stack states and the deep-link flag) and sets the class loader first.
                navController.restoreState(savedInstanceState)
                return navController
            }
        }
    }
}
