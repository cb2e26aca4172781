package com.cysarex.assistant.dev

import android.Manifest
import android.content.ComponentName
import android.content.ContentProvider
import android.content.Intent
import android.os.Process
import com.google.firebase.sessions.SessionLifecycleService
import com.solosglasses.solosairgosdk.internal.qcc5126.qcc.BTLibrary.services.GAIAGATTBLEService
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cysarex.assistant.MainActivity
import java.time.Duration
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/**
 * What a device does before the first activity starts: grants the manifest's install-time permissions and creates
 * its providers, highest initOrder first.
 */
fun startProviders() {
    freshInstall()
    // The local backend (stubs/backend) of this sandbox's class loader, set as app.backend before any provider reads it.
    backend.Backend.start()
    val context = RuntimeEnvironment.getApplication()
    shadowOf(context).grantPermissions(
        Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.FOREGROUND_SERVICE,
        Manifest.permission.FOREGROUND_SERVICE_MICROPHONE, Manifest.permission.FOREGROUND_SERVICE_CAMERA,
        Manifest.permission.FOREGROUND_SERVICE_DATA_SYNC,
    )
    // Robolectric hands a bound service a null binder unless it is told which; Firebase Sessions' client sends through it.
    val sessions = Intent(context, SessionLifecycleService::class.java)
        .setAction(Process.myPid().toString()).setPackage(context.packageName)
    shadowOf(context).setComponentNameAndServiceForBindServiceForIntent(
        sessions, ComponentName(context, SessionLifecycleService::class.java),
        Robolectric.setupService(SessionLifecycleService::class.java).onBind(sessions),
    )
    // The same for the glasses SDK's GATT service, which the glasses core's BleScanManager binds as it is made.
    val gatt = Intent(context, GAIAGATTBLEService::class.java)
    shadowOf(context).setComponentNameAndServiceForBindServiceForIntent(
        gatt, ComponentName(context, GAIAGATTBLEService::class.java), Robolectric.setupService(GAIAGATTBLEService::class.java).onBind(gatt),
    )
    // Robolectric's credential service answers nothing; a device with no saved credentials clears them at once.
    org.robolectric.shadows.ShadowServiceManager.addBinderService(
        android.content.Context.CREDENTIAL_SERVICE, android.credentials.ICredentialManager::class.java, NoSavedCredentials(),
    )
    val info = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PROVIDERS)
    info.providers.orEmpty().sortedByDescending { it.initOrder }.forEach {
        @Suppress("UNCHECKED_CAST")
        Robolectric.setupContentProvider(Class.forName(it.name) as Class<ContentProvider>, it.authority)
    }
}

/** The texts and content descriptions on the screen under [view], Compose's included, in drawing order. */
fun screenTexts(view: View): List<String> = when (view) {
    is ViewRootForTest -> semanticsTexts(view.semanticsOwner.unmergedRootSemanticsNode)
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { screenTexts(view.getChildAt(it)) }
    else -> emptyList()
}

/** The root views of every window the app shows, topmost last (dialogs, menus and modal sheets stand in windows of their own). */
@Suppress("UNCHECKED_CAST")
fun windows(): List<View> {
    val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
    return global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>
}

/** The texts of every window the app shows. */
fun windowTexts(): List<String> = windows().flatMap { screenTexts(it) }

/** Clicks the nearest clickable node that holds [text] (or is described by it, as an icon is) on the Compose screen under [view], as a tap does. */
fun clickText(view: View, text: String) {
    fun composeRoot(v: View): ViewRootForTest? =
        v as? ViewRootForTest ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { composeRoot(g.getChildAt(it)) } }
    val root = composeRoot(view)!!.semanticsOwner.unmergedRootSemanticsNode
    fun find(node: SemanticsNode): SemanticsNode? =
        if (node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } ||
            text in node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()) node
        else node.children.firstNotNullOfOrNull(::find)
    var node = find(root) ?: error("no text $text")
    while (node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent ?: error("$text is not clickable")
    // A finger's tap on a disabled control does nothing; a test that taps one is told so.
    check(SemanticsProperties.Disabled !in node.config) { "$text is disabled" }
    node.config[SemanticsActions.OnClick].action!!.invoke()
}

private fun semanticsTexts(node: SemanticsNode): List<String> =
    node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() +
        node.children.flatMap { semanticsTexts(it) }

/**
 * The host's "remove animations" setting, as a device allows: spinners and listening pulses that run forever would keep
 * Robolectric from idling, and a screen leaves at once.
 */
fun removeAnimations() {
    android.provider.Settings.Global.putFloat(
        RuntimeEnvironment.getApplication().contentResolver, android.provider.Settings.Global.ANIMATOR_DURATION_SCALE, 0f,
    )
}

/** Starts the app as a device does and opens [route] through the activity's own navigation controller. */
fun bootAt(route: String? = null): MainActivity {
    startProviders()
    // Crashlytics' handler ends the process, as on a device; here that would end the test JVM, so a failure on a
    // background thread (a request to a service the tests can't reach) is printed instead.
    Thread.setDefaultUncaughtExceptionHandler { thread, e -> println("Uncaught on ${thread.name}: $e") }
    // A frame each 16 ms, as on a device: Robolectric's 1 ms would draw a running spinner hundreds of times.
    ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
    return startActivity(route)
}

/** The running activity's controller, so that [restart] can close it as a user closing the app does. */
private var running: org.robolectric.android.controller.ActivityController<MainActivity>? = null

/**
 * Closes the app (its activity is destroyed, the back stack and the screens' view models go) and starts it again at
 * [route]; what the app stored and what the backend replacement holds stay, as on a device.
 */
fun restart(route: String? = null): MainActivity {
    running?.pause()?.stop()?.destroy()
    return startActivity(route)
}

/**
 * Closes the app at a test's end and runs the frames that leaves. Robolectric drops the main looper's work when a test
 * ends; a screen still open hands work to Compose's dispatcher as the app's background threads change what it shows,
 * and a dispatch dropped so would run no later test's screen in this JVM.
 */
fun closeApp() {
    running?.pause()?.stop()?.destroy()
    running = null
    shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
}

private fun startActivity(route: String?): MainActivity {
    val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    running = controller
    val activity = controller.get()
    shadowOf(activity.mainLooper).idleFor(Duration.ofMillis(500))
    if (route != null) {
        activity.navController.navigate(route)
        shadowOf(activity.mainLooper).idleFor(Duration.ofMillis(800))
    }
    return activity
}

/** The credential service of a device with no saved credentials: clearing them succeeds at once. */
private class NoSavedCredentials : android.credentials.ICredentialManager.Default() {
    override fun clearCredentialState(
        request: android.credentials.ClearCredentialStateRequest,
        callback: android.credentials.IClearCredentialStateCallback,
        callingPackage: String,
    ): android.os.ICancellationSignal? = null.also { callback.onSuccess() }
}

private var lastApplication: android.app.Application? = null

/**
 * Robolectric gives each test new files, but the app's DataStores, its user database and the sign-in stand-in are
 * process-wide and keep what an earlier test of this sandbox left (its user, the onboarding flag, a stored device, the
 * allies): a test's first start begins as a fresh install does, signed out, with empty user preferences and no stored
 * allies or bio, onboarding not done. A second start in one test keeps them.
 */
private fun freshInstall() {
    val context = RuntimeEnvironment.getApplication()
    if (lastApplication != null && lastApplication !== context) {
        com.google.firebase.FirebaseApp.getApps(context).forEach { com.google.firebase.auth.FirebaseAuth.getInstance(it).signOut() }
        kotlinx.coroutines.runBlocking {
            app.preferences2.DataStoreHelper(context).clearUserPreferences()
            org.koin.core.context.GlobalContext.getOrNull()?.get<app.userdb.UserDbRepo>()?.clearAllUserData()
        }
        // The start reads the onboarding flag from the preference holder, which keeps a flag it once read while the
        // cleared store has none; a new process holds it false.
        org.koin.core.context.GlobalContext.getOrNull()?.get<app.preferences2.UserPreferenceRepository>()?.updateOnboardingComplete(false)
    }
    lastApplication = context
}
