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
import app.navigation.BackStackEntryState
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

/**
 * Each kind reads p1 as a different type: nothing, a semantics receiver, a KoinApplication, a
 * Module or a saved Bundle.
 */
@OptIn(KoinInternalApi::class)
class ChatSetupAction(
    val context: Context,
    val kind: Int,
) : Function1<Any?, Any> {

    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                // Keeps the screen on while the effect is active
                val window = (context as? Activity)?.window
                // If context is not an Activity, no flag is set and the DisposeAction gets a null
                // window.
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
                koin.setupLogger(AndroidLogger(1))
                // The message is logged only when the logger accepts INFO.
                if (koin.logger.isAt(level)) {
                    koin.logger.log(level, "[init] declare Android Context")
                }
                // Registers the Android context as a singleton definition
                val contextModule = Module()
                // Kind 3 fills the module for this same context. It is loaded directly into koin
                // before the app and feature modules are declared.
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
                // An Application context is registered under Application and under Context. Both
                // lookups resolve to the one singleton factory. Any other context is registered
                // only as Context.
                if (context is Application) {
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
                    // Key format is the full name of Context, then "::", then the root qualifier.
                    val mapping = secondaryType.getFullName() + "::" + rootQualifier
                    module.mappings[mapping] = factory
                } else {
                    val definition = BeanDefinition<Context>(
                        rootQualifier,
                        Context::class,
                        definition = { context },
                        kind = Kind.Singleton,
                    )
                    module.indexPrimaryType(SingletonInstanceFactory(definition))
                }
                return Unit
            }

            4 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                receiver.contentDescription = context.getString(R.string.otp_input)
                return Unit
            }

            else -> {
                // Restores a navigation controller from its saved state
                val savedInstanceState = p1 as Bundle?
                val navController = createNavController(context)
                if (savedInstanceState != null) {
                    // The class loader is set before any value is read, so parcelled entries are
                    // unpacked with the app's classes.
                    savedInstanceState.classLoader = navController.context.classLoader
                }
                val navigatorState = navController.state
                val linkedHashMap = navigatorState.backStackStates
                if (savedInstanceState != null) {
                    navigatorState.navigatorStateToRestore =
                        if (savedInstanceState.containsKey("android-support-nav:controller:navigatorState"))
                            readBundle(savedInstanceState, "android-support-nav:controller:navigatorState")
                        else null
                    navigatorState.backStackToRestore =
                        if (savedInstanceState.containsKey("android-support-nav:controller:backStack"))
                            readBundleList(savedInstanceState, "android-support-nav:controller:backStack").toTypedArray()
                        else null
                    // Saved back stack states replace, rather than extend, whatever the controller
                    // held.
                    linkedHashMap.clear()
                    val z = savedInstanceState.containsKey("android-support-nav:controller:backStackDestIds")
                    // backStackMap is filled only when both the ids and dest ids are saved. They
                    // are paired by index, so ids needs at least as many entries as destIds.
                    if (z) {
                        val z2 = savedInstanceState.containsKey("android-support-nav:controller:backStackIds")
                        if (z2) {
                            val destIds = savedInstanceState.getIntArray("android-support-nav:controller:backStackDestIds") ?: keyNotFound("android-support-nav:controller:backStackDestIds")
                            val ids = savedInstanceState.getStringArrayList("android-support-nav:controller:backStackIds") ?: keyNotFound("android-support-nav:controller:backStackIds")
                            var index = 0
                            for (destId in destIds) {
                                navigatorState.backStackMap.put(destId, if (ids.get(index) != "") ids.get(index) else null)
                                index++
                            }
                        }
                    }
                    val z3 = savedInstanceState.containsKey("android-support-nav:controller:backStackStates")
                    if (z3) {
                        val backStackStates = savedInstanceState.getStringArrayList("android-support-nav:controller:backStackStates") ?: keyNotFound("android-support-nav:controller:backStackStates")
                        val states = backStackStates
                        for (key in states) {
                            // A key without its own saved list is skipped. Entries keep their
                            // saved order through addLast.
                            val z4 = savedInstanceState.containsKey("android-support-nav:controller:backStackStates:" + key)
                            if (z4) {
                                val store = readBundleList(savedInstanceState, "android-support-nav:controller:backStackStates:" + key)
                                val states2 = ArrayDeque<BackStackEntryState>(store.size)
                                val iterator = store.iterator()
                                while (iterator.hasNext()) {
                                    val savedState = iterator.next()
                                    val entryState = BackStackEntryState(savedState)
                                    states2.addLast(entryState)
                                }
                                linkedHashMap.put(key, states2)
                            }
                        }
                    }
                }
                val z5 = false
                if (savedInstanceState != null) {
                    val z6 = savedInstanceState.getBoolean("android-support-nav:controller:deepLinkHandled", z5)
                    var bool6: Boolean? = z6
                    // A missing key reads as false with one default and true with the other
                    val bool8 = if (bool6 == false && savedInstanceState.getBoolean("android-support-nav:controller:deepLinkHandled", true)) null else bool6
                    val z7 = if (bool8 != null) bool8 else z5
                    // The net effect is the stored flag when the key is present and false when it
                    // is absent. With no saved state, the flag is left untouched.
                    navController.deepLinkHandled = z7
                }
                return navController
            }
        }
    }
}
