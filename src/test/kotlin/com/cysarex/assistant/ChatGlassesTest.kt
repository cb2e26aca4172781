package com.cysarex.assistant

import android.Manifest
import android.app.Service
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.runtime.State
import app.ask.ui.Idle
import app.ask.ui.ListeningMode
import app.ask.ui.ScanCallback2
import app.ask.ui.VoiceInputStateHolder
import app.ask.ui.VoiceInputStateHolderBase
import app.audio.SoundPoolManager
import app.bluetooth.Qcc5126Core
import app.chat.BaseChatService
import app.livekit.LiveKitClientManager
import app.livekit.WebRtcManager
import app.onboarding.SolosOnboardingViewModel
import app.preferences2.DataStoreHelper
import app.preferences2.UserPreferenceKeys
import app.solos.Connected
import app.solos.SolosViewModel
import app.util4.Success
import app.util4.SyncIdle
import com.cysarex.assistant.billing.SubscriptionUiModel
import com.cysarex.assistant.chat.service.TextChatService
import com.cysarex.assistant.chat.service.VoiceMicrophoneService
import com.cysarex.assistant.dev.ShadowLiveKit
import com.cysarex.assistant.dev.removeAnimations
import com.cysarex.assistant.dev.bootAt
import com.cysarex.assistant.dev.clickText
import com.cysarex.assistant.dev.closeApp
import com.cysarex.assistant.dev.screenTexts
import com.google.firebase.auth.FirebaseAuth
import com.revenuecat.purchases.Offering
import io.livekit.android.events.DisconnectReason
import io.livekit.android.events.RoomEvent
import io.livekit.android.room.participant.LocalParticipant
import io.livekit.android.room.participant.Participant
import io.livekit.android.room.participant.RemoteParticipant
import io.livekit.android.room.types.TranscriptionSegment
import java.io.File
import java.time.Duration
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import sdk.GestureListener
import sdk.GestureType
import subscription.PlanLoadingSuccess
import subscription.SubscriptionsPlansViewModel

/**
 * The chat's and the glasses' parts joined, the chat's permission answers, room events, leaving and call
 * sound, and leaving the onboarding's chat, a chat that never started and the end-of-chat prompt,
 * each walked from the start through the app's own screens.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChatGlassesTest {
    /** The host's "remove animations" setting: the chat's listening pulses run forever otherwise, and Robolectric never idles. */
    @Before fun noAnimations() {
        removeAnimations()
    }

    @After fun glassesOutOfReach() {
        Qcc5126Core.inReach = null
        closeApp()
        // The chat's room stays joined until the system hands its service the shutdown, after the test; a new process
        // has none joined. The test's room (ShadowLiveKit's) has no engine to disconnect, so it is let go first.
        GlobalContext.get().get<WebRtcManager>().apply { (clientManager as LiveKitClientManager).room = null }.leave()
    }

    /** Runs the main looper's tasks for about [ms] of its clock, a bounded number of them (a redrawn frame asks for the next). */
    private fun idle(activity: MainActivity, ms: Long = 800) {
        val looper = shadowOf(activity.mainLooper)
        val end = android.os.SystemClock.uptimeMillis() + ms
        repeat(2000) {
            val now = android.os.SystemClock.uptimeMillis()
            if (now >= end) return
            if (looper.nextScheduledTaskTime == Duration.ZERO) looper.idleFor(Duration.ofMillis(end - now)) else looper.runOneTask()
        }
    }

    /** Lets a second of real time pass while the main looper runs, so the app's background threads answer. */
    private fun settle(activity: MainActivity) = repeat(20) { Thread.sleep(50); idle(activity, 100) }

    /** Types and sends four questions in the text chat. */
    private fun sendFourMessages(activity: MainActivity) = repeat(4) {
        type(activity, "Question $it")
        idle(activity)
        tap("Send")
        idle(activity)
    }

    /**
     * Taps the node that shows [label] as its text or content description, in whichever window (menus stand in popups),
     * or the clickable [next] places after it (before it, when negative).
     */
    @Suppress("UNCHECKED_CAST")
    private fun tap(label: String, next: Int = 0) {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val views = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>
        fun roots(v: View): List<ViewRootForTest> = if (v is ViewRootForTest) listOf(v)
            else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } }.orEmpty()
        fun find(node: SemanticsNode): SemanticsNode? =
            if (node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } ||
                label in node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()) node
            else node.children.firstNotNullOfOrNull(::find)
        var node = views.flatMap(::roots).reversed().firstNotNullOfOrNull { find(it.semanticsOwner.unmergedRootSemanticsNode) }
            ?: error("no $label")
        while (node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent ?: error("$label is not clickable")
        if (next != 0) {
            fun clickables(n: SemanticsNode): List<SemanticsNode> =
                listOfNotNull(n.takeIf { it.config.getOrNull(SemanticsActions.OnClick) != null }) + n.children.flatMap(::clickables)
            val all = views.flatMap(::roots).flatMap { clickables(it.semanticsOwner.unmergedRootSemanticsNode) }
            node = all[all.indexOfFirst { it.id == node.id } + next]
        }
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /**
     * Answers the permission prompt on the screen as Android hands the activity the user's answer (which also ends the
     * prompt, so the next request shows), allowing the permissions [allowed] accepts.
     */
    private fun answer(activity: MainActivity, allowed: (String) -> Boolean) {
        val request = shadowOf(activity).lastRequestedPermission ?: return
        val results = IntArray(request.requestedPermissions.size) {
            if (allowed(request.requestedPermissions[it])) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        }
        ReflectionHelpers.callInstanceMethod<Any?>(activity, "dispatchRequestPermissionsResult",
            ClassParameter.from(Int::class.javaPrimitiveType, request.requestCode),
            ClassParameter.from(Intent::class.java, Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results)))
        idle(activity)
    }

    /**
     * Starts the app, where the user first answers its notification prompt (denied; while a prompt waits, Android
     * answers any other request at once with nothing), then opens the voice chat as the home screen's call button does.
     */
    private fun voiceChatAfterTheNotificationPrompt(): MainActivity {
        val activity = bootAt()
        answer(activity) { false }
        activity.navController.navigate("ChatScreen?voice?false?null?null")
        idle(activity)
        return activity
    }

    /** The next intent the app sent one of its chat services (Firebase's session service gets intents too). */
    private fun nextChatServiceIntent(): Intent? =
        generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedService }
            .firstOrNull { BaseChatService::class.java.isAssignableFrom(Class.forName(it.component!!.className)) }

    /** Types [text] into the screen's first text field, as the keyboard does. */
    private fun type(activity: MainActivity, text: String) {
        fun root(v: View): ViewRootForTest? = v as? ViewRootForTest
            ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
        fun field(node: SemanticsNode): SemanticsNode? =
            if (SemanticsActions.SetText in node.config) node else node.children.firstNotNullOfOrNull(::field)
        field(root(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)!!
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    }

    /** Opens the voice chat as the home screen's call button does and denies the microphone and camera it asks for. */
    private fun voiceChatWithPermissionsDenied(): MainActivity {
        val activity = bootAt("ChatScreen?voice?false?null?null")
        var answered: Any? = null
        repeat(2) {
            val request = shadowOf(activity).lastRequestedPermission
            if (request == null || request === answered) return@repeat
            answered = request
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
            idle(activity)
        }
        return activity
    }

    /** The system creates the chat's service (the text or the voice chat's) from the app's start intent. */
    @Suppress("UNCHECKED_CAST")
    private fun created(): ServiceController<Service> = nextChatServiceIntent()!!.let {
        Robolectric.buildService(Class.forName(it.component!!.className) as Class<Service>, it).create()
    }

    /**
     * The system starts the chat's service (the text or the voice chat's, as the app's intent names it), which joins the
     * room (ShadowLiveKit's) once its token comes; returns when the chat listens to the room's events, so that none
     * posted is lost on a slow machine.
     */
    private fun startChatService(activity: MainActivity): ServiceController<Service> {
        val before = ShadowLiveKit.events
        fun subscribed() = ShadowLiveKit.events !== before && (ShadowLiveKit.events.javaClass.getDeclaredField("mutableEvents")
            .apply { isAccessible = true }.get(ShadowLiveKit.events) as MutableSharedFlow<*>).subscriptionCount.value > 0
        val service = created().startCommand(0, 1)
        repeat(200) { if (!subscribed()) { Thread.sleep(50); idle(activity, 100) } }
        return service
    }

    private fun route(activity: MainActivity) = activity.navController.currentDestination?.route

    @Test fun backLeavesTheChatAfterADeniedMicrophone() {
        val activity = voiceChatWithPermissionsDenied()
        assertTrue(route(activity)!!.startsWith("ChatScreen"))
        activity.onBackPressedDispatcher.onBackPressed()
        idle(activity)
        assertFalse(route(activity)!!.startsWith("ChatScreen"))
    }

    @Test fun endConversationLeavesTheChatAfterADeniedMicrophone() {
        val activity = voiceChatWithPermissionsDenied()
        tap("End conversation")
        idle(activity)
        assertFalse(route(activity)!!.startsWith("ChatScreen"))
    }

    @Test fun theVoiceChatMenuSwitchesToTexting() {
        val activity = voiceChatWithPermissionsDenied()
        // The menu's anchor, an unlabelled icon button, follows End conversation in the top row.
        tap("End conversation", next = 1)
        idle(activity)
        tap("Switch to texting mode")
        idle(activity)
        assertEquals("text", activity.navController.currentBackStackEntry!!.arguments!!.getString("chatMode"))
    }

    @Test fun whatsAllyProShowsTheBenefits() {
        val activity = bootAt("SubscriptionPlansScreen?UpgradeAllyPro")
        // The store stand-in has no plans to offer; the test hands the paywall an empty offering, as a loaded store would.
        val viewModel = screenViewModel<SubscriptionsPlansViewModel>(activity)
        @Suppress("UNCHECKED_CAST")
        val state = SubscriptionsPlansViewModel::class.java.getDeclaredField("uiState").apply { isAccessible = true }
            .get(viewModel) as MutableStateFlow<Any>
        state.value = PlanLoadingSuccess(SubscriptionUiModel(Offering("default", "", emptyMap(), emptyList()), true))
        idle(activity)
        tap("What's Ally Pro?")
        idle(activity)
        assertTrue(screenTexts(activity.window.decorView).toString(), "Unlock more features." in screenTexts(activity.window.decorView))
    }

    /** The view model of type [T] that the current screen's back-stack entry holds. */
    private inline fun <reified T> screenViewModel(activity: MainActivity): T {
        val store = activity.navController.currentBackStackEntry!!.viewModelStore
        return store.keys().map { store[it] }.filterIsInstance<T>().single()
    }

    @Test fun theTutorialsTouchBarAndVolumeStepsEachTakeBothSlides() {
        val activity = bootAt("SolosOnboardingScreen")
        tap("Start setup")
        idle(activity)
        // The glasses report the slides to the listener the tutorial hands their SDK (its private gestureListener).
        val viewModel = screenViewModel<SolosOnboardingViewModel>(activity)
        val glasses = SolosOnboardingViewModel::class.java.getDeclaredMethod("getGestureListener").apply { isAccessible = true }
            .invoke(viewModel) as GestureListener
        fun slide(direction: GestureType) {
            glasses.onGestureDetected(GestureType.SLIDE_PRESSED)
            glasses.onGestureDetected(direction)
            glasses.onGestureDetected(GestureType.SLIDE_RELEASED)
            idle(activity)
        }
        slide(GestureType.SLIDE_FORWARD)
        slide(GestureType.SLIDE_REVERSE)
        assertTrue("Great job!" in screenTexts(activity.window.decorView))
        // On to the volume step (past the call, walkie-talkie and end-call steps): one slide is not both.
        tap("Continue"); idle(activity)
        repeat(3) { tap("Skip this step"); idle(activity) }
        assertTrue("Volume settings" in screenTexts(activity.window.decorView))
        slide(GestureType.SLIDE_FORWARD)
        assertFalse("Great job!" in screenTexts(activity.window.decorView))
    }

    @Test fun theTutorialsWalkieTalkieStepCanBeContinued() {
        val activity = bootAt("SolosOnboardingScreen")
        tap("Start setup"); idle(activity)
        repeat(2) { tap("Skip this step"); idle(activity) }
        val viewModel = screenViewModel<SolosOnboardingViewModel>(activity)
        val glasses = SolosOnboardingViewModel::class.java.getDeclaredMethod("getGestureListener").apply { isAccessible = true }
            .invoke(viewModel) as GestureListener
        // Press and hold the slide past the long press, then let go.
        glasses.onGestureDetected(GestureType.SLIDE_PRESSED)
        idle(activity, 400)
        glasses.onGestureDetected(GestureType.SLIDE_RELEASED)
        idle(activity)
        assertTrue("Great job!" in screenTexts(activity.window.decorView))
        clickText(activity.window.decorView, "Continue"); idle(activity)
        assertTrue(screenTexts(activity.window.decorView).toString(), "Double tap to end the call." in screenTexts(activity.window.decorView))
    }

    @Test fun aGlassesSlideInAVoiceChatSwitchesTheMicrophone() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val activity = bootAt("ChatScreen?voice?false?null?null")
        // The voice chat started its service; the system creates it (its start command would reach for the room).
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService
        val service = Robolectric.buildService(VoiceMicrophoneService::class.java, intent).create().get()
        val glasses = service.createGestureListener()!!
        glasses.onGestureDetected(GestureType.SLIDE_PRESSED)
        idle(activity)
        glasses.onGestureDetected(GestureType.SLIDE_RELEASED)
        idle(activity)
        assertFalse(shadowOf(service).isStoppedBySelf)
    }

    @Test fun theMicrophoneAllowedWithTheCameraDeniedStartsTheVoiceChat() {
        val activity = voiceChatAfterTheNotificationPrompt()
        // The chat asks for both; the user allows the microphone and denies the camera.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        answer(activity) { it == Manifest.permission.RECORD_AUDIO }
        assertEquals(VoiceMicrophoneService::class.java.name, nextChatServiceIntent()?.component?.className)
    }

    @Test @Config(shadows = [ShadowLiveKit::class]) @OptIn(io.livekit.android.annotations.Beta::class)
    fun theRoomsEventsReachTheTextChat() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val activity = bootAt("ChatScreen?text?false?null?null")
        // The system starts the chat's service, which connects: the room's creation (ShadowLiveKit's room), its token
        // from the backend replacement and the join.
        startChatService(activity)
        settle(activity)
        val state = GlobalContext.get().get<WebRtcManager>().observedState
        val room = ShadowLiveKit.room
        fun post(event: RoomEvent) = ShadowLiveKit.events.tryPostEvent(event).also { settle(activity) }
        post(RoomEvent.Connected(room))
        assertEquals(Success(true), state.value)
        post(RoomEvent.ActiveSpeakersChanged(room, emptyList()))
        assertEquals(SyncIdle, state.value)
        post(RoomEvent.Reconnected(room))
        assertEquals(Success(true), state.value)
        post(RoomEvent.DataReceived(room, """{"id":"r1","message":"Hello from the room","timestamp":1}""".toByteArray(), null, "lk-chat-topic"))
        post(RoomEvent.TranscriptionReceived(room, listOf(TranscriptionSegment("r2", "A spoken reply", "en", true, 2L, 2L)), null, null))
        val texts = screenTexts(activity.window.decorView)
        assertTrue(texts.toString(), "Hello from the room" in texts && "A spoken reply" in texts)
    }

    @Test fun leavingAChatStopsItsServiceAndTheNextTextChatStartsEmpty() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
        val activity = bootAt("ChatScreen?voice?false?null?null")
        fun shutsDown(service: ServiceController<Service>) {
            val intent = nextChatServiceIntent()
            assertEquals("ACTION_GRACEFUL_SHUTDOWN", intent?.action)
            service.withIntent(intent).startCommand(0, 2)
            repeat(10) { Thread.sleep(50); idle(activity, 100) }
            assertTrue(shadowOf(service.get()).isStoppedBySelf)
        }
        val voice = created()
        tap("End conversation", next = 1)
        idle(activity)
        tap("Switch to texting mode")
        idle(activity)
        shutsDown(voice)
        val text = created()
        type(activity, "Is it raining?")
        idle(activity)
        tap("Send")
        idle(activity)
        assertTrue("Is it raining?" in screenTexts(activity.window.decorView))
        activity.onBackPressedDispatcher.onBackPressed()
        idle(activity)
        shutsDown(text)
        activity.navController.navigate("ChatScreen?text?false?null?null")
        idle(activity)
        assertFalse("Is it raining?" in screenTexts(activity.window.decorView))
    }

    @Test fun aVoiceCallStartsWithItsSound() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        voiceChatAfterTheNotificationPrompt()
        val sounds = GlobalContext.get().get<SoundPoolManager>()
        assertTrue(shadowOf(sounds.soundPool).wasResourcePlayed(R.raw.aira_call_start))
    }

    @Test @Config(shadows = [ShadowLiveKit::class, ShadowLiveKit.Participant::class])
    fun aRoomsScanRequestIsCapturedByTheConnectedGlasses() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        Qcc5126Core.inReach = "Solos AirGo3" to "00:11:22:33:44:55"
        val activity = bootAt("ChatScreen?text?false?null?null")
        // Paired before: the stored glasses in reach are connected.
        runBlocking { GlobalContext.get().get<DataStoreHelper>().saveUserPreference("Solos AirGo3", UserPreferenceKeys.solos) }
        startChatService(activity)
        repeat(5) { if (GlobalContext.get().get<SolosViewModel>().status.value !is Connected) settle(activity) }
        val room = ShadowLiveKit.room
        for (event in listOf(RoomEvent.Connected(room), RoomEvent.DataReceived(room,
                """{"type":"scan_image_request","scan_id":"s1","upload_path":"high_res_scans/u1/scan_s1.jpg"}""".toByteArray(), null, "scan_control"))) {
            ShadowLiveKit.events.tryPostEvent(event)
            settle(activity)
        }
        // The glasses' photo, uploaded to the request's path.
        val scan = File(app.filesDir, "firebase-storage/high_res_scans/u1/scan_s1.jpg")
        assertTrue(scan.isFile && scan.readBytes().take(2) == listOf(0xFF.toByte(), 0xD8.toByte()))
        // The upload's confirmation, sent to the room.
        repeat(10) { if (synchronized(ShadowLiveKit.published) { ShadowLiveKit.published.isEmpty() }) settle(activity) }
        val sent = synchronized(ShadowLiveKit.published) { ShadowLiveKit.published.map { (topic, data) -> topic to org.json.JSONObject(String(data)).toString() } }
        val confirmation = org.json.JSONObject(mapOf("type" to "scan_image_uploaded", "scan_id" to "s1", "success" to true, "upload_path" to "high_res_scans/u1/scan_s1.jpg"))
        assertEquals(listOf("scan_control" to confirmation.toString()), sent)
    }

    @Test fun leavingTheOnboardingsChatStopsItsServiceAndALaterCallPlaysItsSound() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
        // The onboarding's last step opens its voice chat (its flag set); the system creates the chat's service.
        val activity = bootAt("ChatScreen?voice?true?null?null")
        val started = nextChatServiceIntent()!!
        @Suppress("UNCHECKED_CAST")
        val service = Robolectric.buildService(Class.forName(started.component!!.className) as Class<Service>, started).create()
        activity.onBackPressedDispatcher.onBackPressed()
        idle(activity)
        // The service is told to shut down; it stops itself, and the system destroys it.
        val shutdown = nextChatServiceIntent()
        assertEquals("ACTION_GRACEFUL_SHUTDOWN", shutdown?.action)
        service.withIntent(shutdown).startCommand(0, 2).destroy()
        // The next back leaves the onboarding for Home, whose call button starts a call with its sound.
        activity.onBackPressedDispatcher.onBackPressed()
        repeat(20) { Thread.sleep(50); idle(activity, 100) }
        val sounds = shadowOf(GlobalContext.get().get<SoundPoolManager>().soundPool)
        sounds.clearPlayed()
        tap("call ally")
        idle(activity)
        assertTrue(sounds.wasResourcePlayed(R.raw.aira_call_start))
    }

    @Test fun aTextChatThatNeverStartedLeavesNoMessageForTheNext() {
        val activity = bootAt()
        answer(activity) { false }
        // The user denies the camera that the text chat asks for, so the chat never starts.
        fun deniedTextChat() {
            activity.navController.navigate("ChatScreen?text?false?null?null")
            idle(activity)
            answer(activity) { false }
        }
        // Koin keeps the chat's one view model for the process, where an earlier test's chat may still count as
        // started; leaving a chat once puts it back to not started, as a fresh start has it.
        deniedTextChat()
        activity.onBackPressedDispatcher.onBackPressed()
        repeat(50) { Thread.sleep(50); idle(activity, 100) }
        deniedTextChat()
        type(activity, "Will it snow?")
        idle(activity)
        tap("Send")
        idle(activity)
        assertTrue("Will it snow?" in screenTexts(activity.window.decorView))
        activity.onBackPressedDispatcher.onBackPressed()
        idle(activity)
        deniedTextChat()
        assertFalse("Will it snow?" in screenTexts(activity.window.decorView))
    }

    @Test fun backAfterFourMessagesShowsThePromptWhoseCloseLeavesTheChat() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val activity = bootAt("ChatScreen?text?false?null?null")
        val service = Robolectric.buildService(TextChatService::class.java, nextChatServiceIntent()).create()
        sendFourMessages(activity)
        // The top bar's back arrow, an unlabelled icon button, comes before the text field and Send.
        tap("Send", next = -2)
        idle(activity)
        val texts = screenTexts(activity.window.decorView)
        assertTrue(texts.toString(), "Close" in texts && "Question 3" in texts)
        tap("Close")
        idle(activity)
        assertFalse(route(activity)!!.startsWith("ChatScreen"))
        val shutdown = nextChatServiceIntent()
        assertEquals("ACTION_GRACEFUL_SHUTDOWN", shutdown?.action)
        service.withIntent(shutdown).startCommand(0, 2)
        repeat(10) { Thread.sleep(50); idle(activity, 100) }
        assertTrue(shadowOf(service.get()).isStoppedBySelf)
        // The next chat shows no prompt.
        activity.navController.navigate("ChatScreen?text?false?null?null")
        idle(activity)
        assertFalse("Close" in screenTexts(activity.window.decorView))
    }

    /**
     * A room's disconnect in a [mode] chat, the user [signedIn] or not: the prompt shows [text], no permission is asked
     * for, and its [action] opens [opened].
     */
    private fun roomDisconnectPrompt(signedIn: Boolean, text: String, action: String, opened: String, mode: String = "text") {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
        val activity = bootAt("ChatScreen?$mode?false?null?null")
        if (signedIn) FirebaseAuth.getInstance().createUserWithEmailAndPassword("free@example.com", "secret123")
        // The system starts the chat's service, which joins the room (ShadowLiveKit's); the room connects, then ends.
        startChatService(activity)
        settle(activity)
        ShadowLiveKit.events.tryPostEvent(RoomEvent.Connected(ShadowLiveKit.room))
        settle(activity)
        val asked = shadowOf(activity).lastRequestedPermission
        ShadowLiveKit.events.tryPostEvent(RoomEvent.Disconnected(ShadowLiveKit.room, null, DisconnectReason.SERVER_SHUTDOWN))
        repeat(10) { if (text !in screenTexts(activity.window.decorView)) settle(activity) }
        assertTrue(screenTexts(activity.window.decorView).toString(), text in screenTexts(activity.window.decorView))
        assertSame(asked, shadowOf(activity).lastRequestedPermission)
        tap(action)
        idle(activity)
        assertEquals(opened, route(activity))
    }

    /** Signed out (the app's anonymous user), the prompt asks for an account and its action opens the login landing. */
    @Test @Config(shadows = [ShadowLiveKit::class])
    fun aRoomDisconnectShowsThePromptWhoseActionOpensTheLoginLanding() =
        roomDisconnectPrompt(false, "Account required", "Sign in", "LoginLandingScreen?{reasonForLogin}")

    /** Signed in on the free plan, the prompt offers the upgrade and its action opens the plans. */
    @Test @Config(shadows = [ShadowLiveKit::class])
    fun aFreeUsersPromptOpensThePlans() =
        roomDisconnectPrompt(true, "You have reached the limit. Upgrade to continue.", "Upgrade to Ally Pro", "SubscriptionPlansScreen?{reasonForSubscription}")

    /** A voice chat's room that the server ends: the prompt shows, and no permission is asked for. */
    @Test @Config(shadows = [ShadowLiveKit::class, ShadowLiveKit.Disconnect::class])
    fun aVoiceChatsRoomDisconnectShowsThePromptAndAsksForNothing() =
        roomDisconnectPrompt(false, "Account required", "Sign in", "LoginLandingScreen?{reasonForLogin}", "voice")

    /**
     * A connected [mode] chat and the room's requests: a speaker (the agent, the user, then none) asks for nothing, turns
     * no camera on and sets the voice chat's listening mode; camera_enable turns the camera on or asks for it, and
     * camera_disable turns it off; weather asks for the location, and calendar for the calendar.
     */
    private fun theRoomsRequests(mode: String) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
        val activity = bootAt("ChatScreen?$mode?false?null?null")
        startChatService(activity)
        val room = ShadowLiveKit.room
        fun post(event: RoomEvent) = ShadowLiveKit.events.tryPostEvent(event).also { settle(activity) }
        post(RoomEvent.Connected(room))
        val chat = GlobalContext.get().get<WebRtcManager>().listener as VoiceInputStateHolderBase
        fun cameraOn() = (VoiceInputStateHolderBase::class.java.getDeclaredMethod("getCameraEnabledState")
            .apply { isAccessible = true }.invoke(chat) as State<*>).value == true
        var seen = shadowOf(activity).lastRequestedPermission
        fun asked(): List<String> = shadowOf(activity).lastRequestedPermission.let {
            if (it === seen) emptyList() else it!!.requestedPermissions.toList().also { _ -> seen = it }
        }
        // The room's participants, made as ShadowLiveKit makes its room; the agent is a remote one.
        fun <T : Participant> participant(type: Class<T>, sid: String) =
            ShadowLiveKit.made(type).apply { Participant::class.java.getDeclaredField("sid").apply { isAccessible = true }.set(this, sid) }
        for ((speakers, listening) in listOf(listOf(participant(RemoteParticipant::class.java, "PA_agent")) to ScanCallback2(ListeningMode.Ally),
                listOf(participant(LocalParticipant::class.java, "PA_user")) to ScanCallback2(ListeningMode.User), emptyList<Participant>() to Idle)) {
            post(RoomEvent.ActiveSpeakersChanged(room, speakers))
            assertEquals(emptyList<String>(), asked())
            assertFalse(cameraOn())
            if (chat is VoiceInputStateHolder) assertEquals(listening, chat.state.value)
        }
        fun message(topic: String, text: String) = post(RoomEvent.DataReceived(room, text.toByteArray(), null, topic))
        // The first asks for the camera, which is allowed, so the chat counts it enabled; the next turns it on (a message
        // the same as the last is the room's state unchanged, so camera_disable comes between).
        for (message in listOf("camera_enable", "camera_disable", "camera_enable")) message("camera", message)
        assertTrue(cameraOn())
        message("camera", "camera_disable")
        assertFalse(cameraOn())
        message("weather", "weather")
        assertEquals(listOf(Manifest.permission.ACCESS_COARSE_LOCATION), asked())
        message("calendar", """{"type":"calendar","start_date":"2026-12-16","end_date":"2026-12-17"}""")
        assertEquals(listOf(Manifest.permission.READ_CALENDAR), asked())
    }

    @Test @Config(shadows = [ShadowLiveKit::class])
    fun theRoomsRequestsReachTheTextChat() = theRoomsRequests("text")

    @Test @Config(shadows = [ShadowLiveKit::class])
    fun theRoomsRequestsReachTheVoiceChat() = theRoomsRequests("voice")

    /**
     * A connected voice chat switched to texting, whose service, told to shut down, is destroyed while the text chat
     * joins (its room not yet connected) or, [joined], after it joined: the text chat connects, shows the room's replies and keeps the room that its
     * questions are sent to.
     */
    private fun aVoiceServiceDestroyedAfterTheSwitch(joined: Boolean) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
        val activity = bootAt("ChatScreen?voice?false?null?null")
        val voice = startChatService(activity)
        ShadowLiveKit.events.tryPostEvent(RoomEvent.Connected(ShadowLiveKit.room))
        settle(activity)
        tap("End conversation", next = 1)
        idle(activity)
        tap("Switch to texting mode")
        idle(activity)
        voice.withIntent(nextChatServiceIntent()).startCommand(0, 2)
        settle(activity)
        startChatService(activity)
        val room = ShadowLiveKit.room
        if (!joined) voice.destroy().also { settle(activity) }
        ShadowLiveKit.events.tryPostEvent(RoomEvent.Connected(room))
        settle(activity)
        if (joined) voice.destroy().also { settle(activity) }
        ShadowLiveKit.events.tryPostEvent(RoomEvent.DataReceived(room, """{"id":"r1","message":"A reply after the switch","timestamp":1}""".toByteArray(), null, "lk-chat-topic"))
        settle(activity)
        val manager = GlobalContext.get().get<WebRtcManager>()
        assertEquals(Success(true), manager.observedState.value)
        assertTrue(screenTexts(activity.window.decorView).toString(), "A reply after the switch" in screenTexts(activity.window.decorView))
        assertSame(room, (manager.clientManager as LiveKitClientManager).room)
    }

    @Test @Config(shadows = [ShadowLiveKit::class, ShadowLiveKit.Disconnect::class])
    fun theVoiceServiceDestroyedWhileTheTextChatJoinsLeavesItsCall() = aVoiceServiceDestroyedAfterTheSwitch(false)

    @Test @Config(shadows = [ShadowLiveKit::class, ShadowLiveKit.Disconnect::class])
    fun theVoiceServiceDestroyedAfterTheTextChatJoinedLeavesItsCall() = aVoiceServiceDestroyedAfterTheSwitch(true)

    /** A connected text chat left by back: its room's end, which the leave brings, shows no prompt in the next chat. */
    @Test @Config(shadows = [ShadowLiveKit::class, ShadowLiveKit.Disconnect::class])
    fun aChatLeftByBackShowsNoPromptInTheNextChat() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val activity = bootAt("ChatScreen?text?false?null?null")
        startChatService(activity)
        ShadowLiveKit.events.tryPostEvent(RoomEvent.Connected(ShadowLiveKit.room))
        settle(activity)
        // The leave disconnects the room, which posts its end.
        activity.onBackPressedDispatcher.onBackPressed()
        settle(activity)
        activity.navController.navigate("ChatScreen?text?false?null?null")
        settle(activity)
        assertFalse("Account required" in screenTexts(activity.window.decorView))
    }

    @Test fun theSystemBackAfterFourMessagesShowsThePrompt() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val activity = bootAt("ChatScreen?text?false?null?null")
        sendFourMessages(activity)
        activity.onBackPressedDispatcher.onBackPressed()
        idle(activity)
        assertTrue(screenTexts(activity.window.decorView).toString(), "Close" in screenTexts(activity.window.decorView))
        tap("Close")
        idle(activity)
    }

    @Test fun aSwitchedTextChatThatNeverStartedLeavesNoTextForTheNext() {
        // The voice chat starts with the microphone allowed and the camera denied, then switches to texting.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val activity = voiceChatAfterTheNotificationPrompt()
        answer(activity) { it == Manifest.permission.RECORD_AUDIO }
        tap("End conversation", next = 1)
        idle(activity)
        tap("Switch to texting mode")
        idle(activity)
        // The text chat's camera is denied, so it never starts.
        answer(activity) { false }
        type(activity, "Typed after the switch.")
        idle(activity)
        tap("Send")
        idle(activity)
        activity.onBackPressedDispatcher.onBackPressed()
        idle(activity)
        activity.navController.navigate("ChatScreen?text?false?null?null")
        idle(activity)
        answer(activity) { false }
        assertFalse("Typed after the switch." in screenTexts(activity.window.decorView))
    }
}
