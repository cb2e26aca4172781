package com.cysarex.assistant

import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.userdb.UserDbRepo
import app.preferences2.AppPreferenceKeys
import app.preferences2.DataStoreHelper
import backend.Backend
import com.cysarex.assistant.dev.bootAt
import com.cysarex.assistant.dev.restart
import com.cysarex.assistant.dev.windowTexts
import com.google.firebase.auth.FirebaseAuth
import com.google.android.finsky.externalreferrer.IGetInstallReferrerService
import com.posthog.PostHog
import com.posthog.PostHogInterface
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.koin.java.KoinJavaComponent
import org.robolectric.shadows.ShadowToast
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.lang.reflect.Proxy
import java.time.Duration

/** The settings' jobs (bio, allies, languages) and the start's install-referrer check, each from the app's start. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingsJobsTest {
    /** The sign-in stand-in keeps its user for the tests that run after these in the same sandbox. */
    @Suppress("UNCHECKED_CAST")
    private fun composeRoots(): List<ViewRootForTest> {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val views = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>
        fun roots(v: View): List<ViewRootForTest> =
            if (v is ViewRootForTest) listOf(v) else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } }.orEmpty()
        return views.flatMap(::roots)
    }

    /**
     * Runs the main looper for [ms] of its time while background threads (Room, the backend) answer. Robolectric doesn't
     * draw, so Compose's pending measure (where lazy lists compose their rows) is run here, as a frame would.
     */
    private fun idle(ms: Long = 800) = repeat((ms / 50).toInt()) {
        Thread.sleep(20)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        composeRoots().forEach { it.measureAndLayoutForTest() }
    }

    /** Waits until [text] shows in some window (sheets and dialogs stand in windows of their own). */
    private fun await(text: String) = repeat(150) { if (text !in windowTexts()) { Thread.sleep(30); idle(100) } }

    /** The node that shows [text] (or is described by it) inside [within], in the topmost window that has one. */
    private fun node(text: String, within: String? = null): SemanticsNode {
        fun SemanticsNode.has(t: String) = config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == t } ||
            t in config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
        fun find(n: SemanticsNode, t: String): SemanticsNode? = if (n.has(t)) n else n.children.firstNotNullOfOrNull { find(it, t) }
        fun row(n: SemanticsNode): SemanticsNode = if (find(n, text) != null) n else row(n.parent!!)
        return composeRoots().reversed().firstNotNullOfOrNull { root ->
            val top = root.semanticsOwner.unmergedRootSemanticsNode
            if (within == null) find(top, text) else find(top, within)?.let { find(row(it), text) }
        } ?: error("no $text in ${windowTexts()}")
    }

    /** Taps the nearest clickable node around [text], as a finger does. */
    private fun tap(text: String, within: String? = null) {
        var n = node(text, within)
        while (n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent ?: error("$text is not clickable")
        n.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** Types [text] into the field that shows [hint]. */
    private fun type(hint: String, text: String) {
        var n = node(hint)
        while (n.config.getOrNull(SemanticsActions.SetText) == null) n = n.parent ?: error("$hint takes no text")
        n.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        idle()
    }

    /** In the ally editor: picks [language] on the language sheet and [voice] on the voice sheet. */
    private fun pickVoice(language: String, voice: String) {
        tap("Language"); await(language); tap(language)
        tap("Voice"); await(voice); tap(voice)
    }

    /** The Play Store's install-referrer service, answering [referrer()] to the app's referrer client. */
    private fun playStoreAnswers(referrer: () -> String) {
        val context = RuntimeEnvironment.getApplication()
        val store = ComponentName("com.android.vending", "com.google.android.finsky.externalreferrer.GetInstallReferrerService")
        shadowOf(context.packageManager).installPackage(PackageInfo().apply { packageName = store.packageName; longVersionCode = 80837300 })
        val intent = Intent("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE").setComponent(store)
        shadowOf(context.packageManager).addServiceIfNotPresent(store)
        shadowOf(context.packageManager).addIntentFilterForService(store, android.content.IntentFilter(intent.action))
        shadowOf(context).setComponentNameAndServiceForBindServiceForIntent(intent, store, object : IGetInstallReferrerService.Stub() {
            override fun c(request: Bundle) = Bundle().apply { putString("install_referrer", referrer()) }
        })
    }

    @Test fun installReferrerUtmsReachAnalytics() {
        val captured = mutableListOf<Map<*, *>?>()
        // The test's own PostHog records what the app captures; the one before it comes back after the test.
        val shared = PostHog::class.java.getDeclaredField("shared").apply { isAccessible = true }
        val before = shared.get(null)
        PostHog.overrideSharedInstance(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PostHogInterface::class.java)) { _, method, args ->
            if (method.name == "capture" && args[0] == "acquisition_utms") captured += args[2] as Map<*, *>?
            if (method.returnType == Boolean::class.javaPrimitiveType) false else null
        } as PostHogInterface)
        val referrers = listOf("utm_source=google-play&utm_medium=organic&utm_campaign=spring", "utm_source%3Dnewsletter%26utm_medium%3Demail%26utm_campaign%3Dlaunch")
        var current = referrers[0]
        playStoreAnswers { current }
        val activity = bootAt()
        // A second install: the next start checks again once the stored flag is cleared.
        current = referrers[1]
        runBlocking { DataStoreHelper(activity).saveAppPreference(false, AppPreferenceKeys.installReferrer) }
        activity.recreate()
        shadowOf(activity.mainLooper).idleFor(Duration.ofMillis(500))
        shared.set(null, before)
        assertEquals(listOf(
            mapOf("utm_source" to "google-play", "utm_medium" to "organic", "utm_campaign" to "spring"),
            mapOf("utm_source" to "newsletter", "utm_medium" to "email", "utm_campaign" to "launch"),
        ), captured)
    }

    @Test fun theVoiceSheetListsTheChosenLanguagesVoices() {
        bootAt("AllyEditSettingsScreen?allyId=")
        tap("Voice")
        assertEquals("Select a language", ShadowToast.getTextOfLatestToast())
        for ((language, voice, other) in listOf(Triple("Deutsch", "Lotte", "Mateo"), Triple("Español", "Mateo", "Lotte"))) {
            tap("Language"); await(language); tap(language)
            tap("Voice"); await(voice)
            assertTrue(windowTexts().toString(), voice in windowTexts() && other !in windowTexts())
            tap("Close sheet")
        }
    }

    /** A user signed in as [email], in the ally list, adds Abby (Lotte's voice) and gives the prebuilt Atlas Mateo's voice; the uid. */
    private fun saveAbbyAndAtlasVoice(email: String): String {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, "secret123")
        tap("About Ally"); await("Atlas")
        tap("Add ally +"); await("e.g., Sparky")
        type("e.g., Sparky", "Abby")
        pickVoice("Deutsch", "Lotte")
        tap("Save changes"); await("Abby")
        tap("edit ally", within = "Atlas"); await("Save changes")
        pickVoice("Español", "Mateo")
        tap("Save changes"); await("Abby")
        return FirebaseAuth.getInstance().currentUser!!.uid
    }

    @Test fun savedAlliesKeepTheirVoicesAndCanBeChosenAndDeleted() {
        bootAt("SettingsLandingScreen")
        val uid = saveAbbyAndAtlasVoice("ally@example.com")
        val allies = KoinJavaComponent.get<UserDbRepo>(UserDbRepo::class.java).alliesState.value.associateBy { it.allyName }
        assertEquals(listOf("Deutsch", "de", "lotte", "Lotte"), allies.getValue("Abby").run { listOf(language, languageIso, voiceId, voiceName) })
        assertEquals(listOf("Español", "es", "mateo", "Mateo"), allies.getValue("Atlas").run { listOf(language, languageIso, voiceId, voiceName) })
        // The server holds both as the user's (create-ally), and the user's record lists them (update-user).
        fun held() = synchronized(Backend.store) { Backend.store.alliesOf(uid).map { it["name"] to it["voice_id"] } }
        fun listed() = synchronized(Backend.store) {
            (Backend.store.users.getValue(uid)["allies"] as List<*>).toSet() to Backend.store.alliesOf(uid).map { it["id"] }.toSet()
        }
        assertEquals(listOf("Abby" to "lotte", "Atlas" to "mateo"), held())
        listed().let { (record, ids) -> assertEquals(ids, record) }
        // Saved again, the server's ally is updated (update-ally), not copied.
        tap("edit ally", within = "Atlas"); await("Save changes")
        pickVoice("Deutsch", "Lotte")
        tap("Save changes"); await("Abby")
        assertEquals(listOf("Abby" to "lotte", "Atlas" to "lotte"), held())
        tap("Abby")
        assertTrue(windowTexts().toString(), windowTexts().indexOf("Selected") < windowTexts().indexOf("Abby"))
        tap("edit ally", within = "Abby"); await("Delete ally")
        tap("Delete ally"); tap("Confirm"); await("Add ally +"); idle()
        assertFalse(windowTexts().toString(), "Abby" in windowTexts())
        // Deleted on the server too (remove-user-ally), and no longer listed in the user's record.
        assertEquals(listOf("Atlas" to "lotte"), held())
        listed().let { (record, ids) -> assertEquals(ids, record) }
    }

    @Test fun theUsersAlliesAreListedWithThePrebuiltOnesAfterARestart() {
        bootAt("SettingsLandingScreen")
        saveAbbyAndAtlasVoice("restart@example.com")
        // The next start opens onboarding again (it was never finished), whose first step fetches the prebuilt allies.
        val activity = restart()
        fun fetches() = synchronized(Backend.store) { Backend.store.received.count { it == "GET fetch-prebuilt-allies.functions.example/" } }
        repeat(150) { if (fetches() < 2) idle(100) }
        idle()
        activity.navController.navigate("SettingsLandingScreen"); idle()
        tap("About Ally"); await("Abby")
        val allies = KoinJavaComponent.get<UserDbRepo>(UserDbRepo::class.java).alliesState.value
        assertEquals(listOf("Abby" to "lotte", "Atlas" to "mateo", "Juniper" to "ember", "Nova" to "alloy"), allies.map { it.allyName to it.voiceId })
    }

    @Test fun theAllyASignedInUserChoosesIsStillChosenAfterARestart() {
        bootAt("SettingsLandingScreen")
        val uid = saveAbbyAndAtlasVoice("chosen@example.com")
        // The list starts on Atlas: the user picks Abby, then Atlas again (a download without the choice selects Abby, the first by name).
        tap("Abby")
        tap("Atlas")
        val repo = KoinJavaComponent.get<UserDbRepo>(UserDbRepo::class.java)
        val atlas = repo.alliesState.value.single { it.allyName == "Atlas" }
        // The next start's Home runs the launch check, which downloads the user's allies and the ally the server holds as chosen.
        restart("Home")
        fun downloads() = synchronized(Backend.store) { Backend.store.received.count { "download-all-data" in it } }
        repeat(150) { if (downloads() < 1) idle(100) }
        idle()
        assertEquals("Atlas", repo.alliesState.value.single { it.isSelected }.allyName)
        assertEquals(atlas.firestoreId, synchronized(Backend.store) { Backend.store.users.getValue(uid)["selected_ally"] })
    }

    @Test fun theAllyAnAnonymousUserChoosesStaysOnThePhone() {
        bootAt("SettingsLandingScreen")
        tap("About Ally"); await("Atlas")
        tap("Juniper"); idle()
        assertEquals("Juniper", KoinJavaComponent.get<UserDbRepo>(UserDbRepo::class.java).alliesState.value.single { it.isSelected }.allyName)
        // The app's anonymous user has no record on the server.
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        assertEquals(null, synchronized(Backend.store) { Backend.store.users[uid] })
    }

    /** The text fields of the topmost screen, in drawing order. */
    private fun fields(): List<SemanticsNode> {
        fun fields(n: SemanticsNode): List<SemanticsNode> =
            listOfNotNull(n.takeIf { SemanticsActions.SetText in n.config }) + n.children.flatMap(::fields)
        return fields(composeRoots().last().semanticsOwner.unmergedRootSemanticsNode)
    }

    /** Fills the bio's dislikes and other information, saves, and checks that the next visit shows them. */
    private fun saveBio(dislikes: String, misc: String) {
        tap("About you"); await("Save changes")
        fields()[2].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(dislikes)); idle()
        fields()[3].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(misc)); idle()
        // A saved bio leaves the screen, with no question about the edits.
        tap("Save changes"); await("Tell your ally about you")
        assertFalse(windowTexts().toString(), "Save changes" in windowTexts() || "No, delete" in windowTexts())
        tap("About you"); await("Save changes"); idle()
        assertEquals(listOf(dislikes, misc), fields().drop(2).map { it.config[SemanticsProperties.EditableText].text })
        tap("Back"); await("Tell your ally about you")
    }

    @Test fun aboutYouKeepsTheBio() {
        bootAt("SettingsLandingScreen")
        saveBio("Noise", "I cook")
        saveBio("Rain", "I run")
    }

    @Test fun aboutYouOfASignedInUserGoesToTheServer() {
        bootAt("SettingsLandingScreen")
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("bio@example.com", "secret123"); idle()
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        // A user the server knows (the app's sign-up creates the record).
        synchronized(Backend.store) { Backend.store.users[uid] = linkedMapOf("uid" to uid, "email" to "bio@example.com") }
        saveBio("Noise", "I cook")
        @Suppress("UNCHECKED_CAST")
        val about = synchronized(Backend.store) { Backend.store.users.getValue(uid)["about_you"] as MutableMap<String, Any?> }
        assertEquals(listOf("Noise", "I cook"), listOf(about["dislikes"], about["other_info"]))
        // Changed on another device: the next visit reads it back from the server (get-user-bio).
        synchronized(Backend.store) { about["dislikes"] = "Thunder" }
        tap("About you"); await("Save changes"); idle()
        assertEquals(listOf("Thunder", "I cook"), fields().drop(2).map { it.config[SemanticsProperties.EditableText].text })
    }
}
