/*
 * Drives the shortcut and conversation-history screens of a Robolectric-booted MainActivity
 * against the in-process Backend store. signedIn must run first: it signs up a Firebase user,
 * optionally grants pro to that user's RevenueCat id, and forces a fresh subscriber fetch. The
 * seeding helpers then write the current user's data into Backend.store. Tests navigate with
 * navController and poll the rendered texts. They act through Compose semantics actions found
 * under the window's compose root, or through raw touch events. Backend.store is shared with the
 * app's background threads, so every read or write of it holds its monitor.
 */
package com.cysarex.assistant

import com.cysarex.assistant.dev.bootAt
import com.cysarex.assistant.dev.clickText
import com.cysarex.assistant.dev.screenTexts
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import android.view.View
import android.view.ViewGroup
import backend.Backend
import com.google.firebase.auth.FirebaseAuth
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowToast
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/** The shortcut and history jobs run from the start through the app's own screens. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShortcutsHistoryTest {
    /** Idles the main looper until the screen holds each of [expected] (background threads load a little later). */
    private fun MainActivity.waitFor(vararg expected: String): List<String> {
        // Reads once before polling, so strings already on screen return at once; the same 100
        // rounds of 50 ms apply as in waitUntil.
        var texts = screenTexts(window.decorView)
        repeat(100) {
            if (expected.all { it in texts }) return texts
            Thread.sleep(50)
            shadowOf(mainLooper).idleFor(Duration.ofMillis(50))
            texts = screenTexts(window.decorView)
        }
        // Reached only after every round failed; each missing string fails with the last texts
        // read, and the texts are returned for callers that inspect them.
        expected.forEach { assertTrue(texts.toString(), it in texts) }
        return texts
    }

    /**
     * Depth-first search for the first ViewRootForTest. A leaf view throws on the ViewGroup cast
     * and runCatching turns that into null, so leaves are skipped. If no compose root exists
     * anywhere, firstNotNullOf throws.
     */
    private fun View.composeRoot(): SemanticsNode =
        (this as? ViewRootForTest)?.semanticsOwner?.unmergedRootSemanticsNode
            ?: (0 until (this as ViewGroup).childCount).firstNotNullOf { runCatching { getChildAt(it).composeRoot() }.getOrNull() }

    /** Idles the main looper until [done] holds for the screen's texts. */
    private fun MainActivity.waitUntil(done: (List<String>) -> Boolean) {
        // Works like waitFor but takes any condition on the texts, for cases such as a text that
        // must disappear.
        repeat(100) {
            if (done(screenTexts(window.decorView))) return
            Thread.sleep(50)
            shadowOf(mainLooper).idleFor(Duration.ofMillis(50))
        }
        // The final check reads the screen again, so a condition met during the last sleep still
        // passes.
        assertTrue(screenTexts(window.decorView).toString(), done(screenTexts(window.decorView)))
    }

    @Test fun addShortcutOpensAnEmptyEditor() {
        val activity = bootAt("ShortcutListScreen")
        clickText(activity.window.decorView, "Add shortcut")
        activity.waitFor("Shortcut name", "Choose mode")
    }

    /** The subscriber RevenueCat caches outlives a test in its sandbox (the next start signs out): the next test starts unpaid. */
    @After fun dropCachedSubscriber() {
        // Runs after every test, including failed ones, since the SDK's shared instance survives
        // into the next test in the sandbox.
        Purchases.sharedInstance.invalidateCustomerInfoCache()
    }

    /** Boots the app, signs in by e-mail and, for [pro], grants the pro entitlement on the backend replacement. */
    private fun signedIn(pro: Boolean): MainActivity {
        val activity = bootAt()
        // nanoTime makes the address differ on each call, so every test signs up a new account.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("ana${System.nanoTime()}@example.com", "secret12")
        // The entitlement is keyed by RevenueCat's app user id, not the Firebase uid.
        if (pro) Backend.grant(Purchases.sharedInstance.appUserID)
        // Dropping the cache makes the getCustomerInfo below go to the backend, so a grant made
        // just above is seen.
        Purchases.sharedInstance.invalidateCustomerInfoCache()
        // The SDK reads the subscriber again before the screens ask it.
        var fetched = false
        // Both callbacks set the flag, so the wait also ends on an error. The loop gives up after
        // 100 rounds without failing the test.
        Purchases.sharedInstance.getCustomerInfo(object : ReceiveCustomerInfoCallback {
            override fun onReceived(customerInfo: CustomerInfo) { fetched = true; }
            override fun onError(error: PurchasesError) { fetched = true; }
        })
        repeat(100) { if (!fetched) { Thread.sleep(50); shadowOf(activity.mainLooper).idleFor(Duration.ofMillis(50)) } }
        return activity
    }

    /** Two conversations of the signed-in user on the server: "Trip to Rome" with two messages and "Bread recipe". */
    private fun twoConversations() {
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        // A null conversation with a title starts a conversation. The returned value is passed
        // back below to add the assistant's reply to that same conversation.
        val trip = Backend.appendMessage(uid, null, "user", "Plan a trip to Rome", title = "Trip to Rome")
        Thread.sleep(5)
        Backend.appendMessage(uid, trip, "assistant", "Rome in spring is lovely")
        Thread.sleep(5)
        Backend.appendMessage(uid, null, "user", "Recipe for bread", title = "Bread recipe")
    }

    /** Opens the history from the settings landing's row. */
    private fun MainActivity.openHistory() {
        // Navigating by route skips the home screen; the row's label is awaited before the tap.
        navController.navigate("SettingsLandingScreen")
        waitFor("Conversation history")
        // The landing reads the subscription from the server when it opens.
        repeat(20) { Thread.sleep(50); shadowOf(mainLooper).idleFor(Duration.ofMillis(50)) }
        clickText(window.decorView, "Conversation history")
        // A fixed 800 ms of looper time for the history screen to open; callers then poll for its
        // contents.
        shadowOf(mainLooper).idleFor(Duration.ofMillis(800))
    }

    @Test fun historyListsAndSearchesTheServersConversations() {
        val activity = signedIn(pro = true)
        twoConversations()
        activity.openHistory()
        // The search field's placeholder and both titles must show before a field is looked up.
        activity.waitFor("Search conversation history", "Trip to Rome", "Bread recipe")
        val root = activity.window.decorView.composeRoot()
        // The first node with a SetText action in depth-first order is taken to be the search
        // field.
        fun find(node: SemanticsNode): SemanticsNode? =
            if (node.config.getOrNull(SemanticsActions.SetText) != null) node else node.children.firstNotNullOfOrNull(::find)
        // The query is lowercase, yet "Trip to Rome" must stay listed, so this also requires the
        // search to ignore case.
        find(root)!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("rome"))
        // Waiting for the other title to vanish first proves the filter ran before the remaining
        // match is checked.
        activity.waitUntil { "Bread recipe" !in it }
        activity.waitFor("Trip to Rome")
    }

    @Test fun historyDetailShowsTheMessages() {
        val activity = signedIn(pro = true)
        twoConversations()
        activity.openHistory()
        activity.waitFor("Trip to Rome")
        // Tapping the title opens the conversation's detail, whose texts are the two seeded
        // messages.
        clickText(activity.window.decorView, "Trip to Rome")
        activity.waitFor("Plan a trip to Rome", "Rome in spring is lovely")
    }

    @Test fun historyDeleteRemovesAConversation() {
        val activity = signedIn(pro = true)
        twoConversations()
        activity.openHistory()
        activity.waitFor("Trip to Rome", "Bread recipe")
        // A swipe from start to end over the row, as a finger does.
        fun find(node: SemanticsNode): SemanticsNode? =
            if (node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Trip to Rome" }) node
            else node.children.firstNotNullOfOrNull(::find)
        // Window bounds of the title's text node; every event uses its vertical centre, so the
        // drag stays on this row.
        val row = find(activity.window.decorView.composeRoot())!!.boundsInWindow
        val view = activity.window.decorView
        // All events share this down time, and each event's time is an offset from it, as
        // MotionEvent.obtain expects.
        val start = android.os.SystemClock.uptimeMillis()
        fun touch(action: Int, x: Float, at: Long) =
            view.dispatchTouchEvent(android.view.MotionEvent.obtain(start, start + at, action, x, row.center.y, 0))
        // The press starts 10 px inside the row's left edge.
        touch(android.view.MotionEvent.ACTION_DOWN, row.left + 10, 0)
        // Ten moves, each a tenth of the width further and 16 ms later. With a width of 1000, step
        // 1 is at left+110 and step 10 at left+1010, just past the right edge. Idling 16 ms per
        // step lets the gesture see time pass between events.
        for (step in 1..10) {
            touch(android.view.MotionEvent.ACTION_MOVE, row.left + 10 + step * row.width / 10, step * 16L)
            shadowOf(activity.mainLooper).idleFor(Duration.ofMillis(16))
        }
        // Release at 176 ms, 16 ms after the last move at 160 ms.
        touch(android.view.MotionEvent.ACTION_UP, row.right, 176)
        // Gives the swipe's animation and the dialog 800 ms of looper time to appear.
        shadowOf(activity.mainLooper).idleFor(Duration.ofMillis(800))
        // The confirmation stands in a window of its own; its button holds the same text as its title.
        @Suppress("UNCHECKED_CAST")
        val dialog = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null).let { global ->
            (global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>).last()
        }
        // Collects clickable nodes that have a direct child whose text is exactly "delete";
        // single() then fails unless exactly one such node exists.
        fun buttons(node: SemanticsNode): List<SemanticsNode> =
            listOfNotNull(node.takeIf { n -> n.config.getOrNull(SemanticsActions.OnClick) != null &&
                n.children.any { c -> c.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "delete" } } }) +
                node.children.flatMap(::buttons)
        buttons(dialog.composeRoot()).single().config[SemanticsActions.OnClick].action!!.invoke()
        // The list must keep the other conversation while the deleted one disappears.
        activity.waitUntil { "Bread recipe" in it && "Trip to Rome" !in it }
        // Checks that the deletion reached the server store, not only the list on screen.
        assertEquals(1, synchronized(Backend.store) { Backend.store.conversations.values.sumOf { it.size } })
    }

    @Test fun unpaidUserIsOfferedTheUpgrade() {
        // Without the pro grant the history screen shows the upgrade offer in place of the list.
        val activity = signedIn(pro = false)
        activity.openHistory()
        activity.waitFor("upgrade to ally pro")
    }

    /** Two shortcuts of the signed-in user on the server, "News" and "Weather"; opens the shortcut list. */
    private fun MainActivity.twoShortcuts() {
        // Needs a signed-in user, so it runs after signedIn.
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        synchronized(Backend.store) {
            // LinkedHashMap keeps insertion order, which serverShortcutNames relies on to return
            // News before Weather.
            val own = Backend.store.shortcuts.getOrPut(uid) { LinkedHashMap() }
            // The seconds digit of both timestamps is the id's last character, so s1 and s2 get
            // times one second apart.
            for ((id, name) in listOf("s1" to "News", "s2" to "Weather")) own[id] = linkedMapOf("id" to id, "is_default" to false,
                "creator_uid" to uid, "createdAt" to "2026-12-16T03:00:0${id.last()}Z", "updatedAt" to "2026-12-16T03:00:0${id.last()}Z",
                "name" to name, "medium" to "call", "prompt" to "Tell me the $name")
        }
        // Navigation follows the seeding, so the list loads with both shortcuts already on the
        // server.
        navController.navigate("ShortcutListScreen")
        waitFor("News", "Weather")
    }

    /** The editor's text fields, the name first. */
    private fun MainActivity.textFields(): List<SemanticsNode> {
        // Depth-first order gives the fields as drawn. Index 1 is the second field, which the
        // tests fill with the shortcut's request.
        fun fields(node: SemanticsNode): List<SemanticsNode> =
            listOfNotNull(node.takeIf { it.config.getOrNull(SemanticsActions.SetText) != null }) + node.children.flatMap(::fields)
        return fields(window.decorView.composeRoot())
    }

    /**
     * Names of all users' shortcuts in map order; an empty list means nothing was saved.
     */
    private fun serverShortcutNames(): List<Any?> = synchronized(Backend.store) { Backend.store.shortcuts.values.flatMap { it.values.map { s -> s["name"] } } }

    @Test fun shortcutEditorSavesAnEditedShortcut() {
        val activity = signedIn(pro = true)
        activity.twoShortcuts()
        clickText(activity.window.decorView, "News")
        activity.waitFor("Delete shortcut")
        // Renames News in place through the name field's SetText action.
        activity.textFields()[0].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Headlines"))
        shadowOf(activity.mainLooper).idleFor(Duration.ofMillis(200))
        clickText(activity.window.decorView, "Save")
        activity.waitFor("Headlines", "Weather")
        // Exactly two names in their original order means the existing entry was updated, not
        // added as a third.
        assertEquals(listOf("Headlines", "Weather"), serverShortcutNames())
    }

    @Test fun shortcutWithoutANameIsRefused() {
        val activity = signedIn(pro = true)
        activity.navController.navigate("ShortcutListScreen")
        activity.waitFor("Add shortcut")
        clickText(activity.window.decorView, "Add shortcut")
        activity.waitFor("Shortcut name")
        // Only the second field is filled, leaving the name empty.
        activity.textFields()[1].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("What is the weather?"))
        shadowOf(activity.mainLooper).idleFor(Duration.ofMillis(200))
        clickText(activity.window.decorView, "Save changes")
        shadowOf(activity.mainLooper).idleFor(Duration.ofMillis(500))
        // The refusal shows as a toast, and the server store must stay without shortcuts.
        assertEquals("Please enter a name for the shortcut", ShadowToast.getTextOfLatestToast())
        assertEquals(emptyList<Any?>(), serverShortcutNames())
    }
    /** The app's windows, the topmost last (the editor's sheets stand in windows of their own). */
    @Suppress("UNCHECKED_CAST")
    private fun windows(): List<View> = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        .let { global -> global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View> }

    /** Taps [text] in the topmost window that shows it. */
    private fun MainActivity.tapInWindows(text: String) {
        // Waits until some window shows the text, then taps it in the topmost window that shows
        // it. A label such as "Choose ally" can appear both on the editor and on the sheet above
        // it.
        waitUntil { windows().any { text in screenTexts(it) } }
        clickText(windows().last { text in screenTexts(it) }, text)
        shadowOf(mainLooper).idleFor(Duration.ofMillis(500))
    }

    /** The rows of the topmost window whose radio button is marked, by their texts. */
    private fun markedRows(): List<String> {
        // For each node marked Selected, the texts of its siblings (the row it sits in) are
        // collected, and the whole tree is searched. If only Juniper's radio button is marked, the
        // result is ["Juniper"].
        fun marked(node: SemanticsNode): List<String> =
            (if (node.config.getOrNull(SemanticsProperties.Selected) == true)
                node.parent!!.children.flatMap { c -> c.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } } else emptyList()) +
                node.children.flatMap(::marked)
        // Only the topmost window is searched, which is the open sheet.
        return marked(windows().last().composeRoot())
    }

    @Test fun shortcutAllySheetMarksOnlyThePickedAlly() {
        val activity = signedIn(pro = true)
        activity.navController.navigate("ShortcutListScreen")
        activity.tapInWindows("Add shortcut")
        activity.tapInWindows("Choose ally")
        // The prebuilt allies the start fetched; none of them has reached the server yet.
        activity.tapInWindows("Juniper")
        // A second marked row, or extra text in the row, would make this list differ.
        assertEquals(listOf("Juniper"), markedRows())
        activity.tapInWindows("Done")
        // After Done the editor shows the picked ally's name next to its label.
        activity.waitFor("Choose ally", "Juniper")
    }

    @Test fun unpaidUsersShortcutSaveOpensThePlans() {
        val activity = signedIn(pro = false)
        activity.navController.navigate("ShortcutListScreen")
        activity.tapInWindows("Add shortcut")
        activity.waitFor("Shortcut name")
        activity.textFields()[0].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("News"))
        // Both name and request are filled, so the save is stopped by the missing subscription,
        // not by validation.
        activity.textFields()[1].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Tell me the news"))
        shadowOf(activity.mainLooper).idleFor(Duration.ofMillis(200))
        clickText(activity.window.decorView, "Save changes")
        // Passes when the current destination's reasonForSubscription argument is "edit_shortcut",
        // that is, when the plans screen opened from this save.
        activity.waitUntil { activity.navController.currentBackStackEntry?.arguments?.getString("reasonForSubscription") == "edit_shortcut" }
        // The save that opened the plans must not have written a shortcut.
        assertEquals(emptyList<Any?>(), serverShortcutNames())
    }

    @Test fun shortcutEditorDeletesAShortcut() {
        val activity = signedIn(pro = true)
        activity.twoShortcuts()
        clickText(activity.window.decorView, "News")
        activity.waitFor("Delete shortcut")
        clickText(activity.window.decorView, "Delete shortcut")
        // Weather must remain while News disappears, and the server must agree below.
        activity.waitUntil { "Weather" in it && "News" !in it }
        assertEquals(listOf("Weather"), serverShortcutNames())
    }

}
