// Part of the local backend replacement server (stubs/backend): what the server keeps, in memory, one store per
// server. Records are JSON objects (maps with the keys the app sends and reads), so a user's record is merged key
// by key. The voice catalogue and the prebuilt allies are the server's own data, read from catalogue.json beside it.
package backend

import com.squareup.moshi.Moshi
import java.security.SecureRandom
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.temporal.ChronoUnit

typealias Json = MutableMap<String, Any?>

class BackendStore {
    /** Users by uid: the UserData keys (uid, name, email, phone, account_type, signin_method, about_you,
     *  selected_ally, allies) plus createdAt, updatedAt, sync_version, last_complete_sync, verified_phones. */
    val users = LinkedHashMap<String, Json>()

    /** Allies by id: the AllyData keys plus id, createdAt, updatedAt; creator_uid is the owner. */
    val allies = LinkedHashMap<String, Json>()

    /** Shortcuts per uid, by id. */
    val shortcuts = LinkedHashMap<String, LinkedHashMap<String, Json>>()

    /** The last home-screen order per uid: shortcut ids (call_ally and text_ally among them) in position order. */
    val homeScreens = LinkedHashMap<String, List<Pair<String, Int>>>()

    /** Conversations per uid, by id: the list and detail keys, messages included. */
    val conversations = LinkedHashMap<String, LinkedHashMap<String, Json>>()

    /** Pending SMS codes by (uid, phone number). */
    val smsCodes = LinkedHashMap<Pair<String, String>, SmsCode>()

    /** Every SMS the server would have sent, oldest first. */
    val smsOutbox = ArrayList<Sms>()

    /** Glasses claims by serial number. */
    val glasses = LinkedHashMap<String, GlassesClaim>()

    /** RevenueCat subscribers by app user id: first_seen, aliases, attributes and the entitlements a test granted. */
    val subscribers = LinkedHashMap<String, Subscriber>()

    /** Every call received, as "METHOD host/path", oldest first. */
    val received = ArrayList<String>()

    /** Bodies PostHog sent (batch, flags, ...), as received, with their paths. */
    val postHogEvents = ArrayList<Received>()

    /** Bodies Mixpanel sent, as received, with their paths. */
    val mixpanelEvents = ArrayList<Received>()

    class SmsCode(val code: String, val expiresAt: OffsetDateTime, var attempts: Int = 0)
    data class Sms(val uid: String, val phoneNumber: String, val code: String, val locale: String, val text: String, val sentAt: String)
    class GlassesClaim(val uid: String, val firstVerifiedAt: String)
    class Subscriber(val appUserId: String, val firstSeen: String) {
        val aliases = LinkedHashSet<String>()
        val attributes = LinkedHashMap<String, Any?>()
        /** Entitlement id to product id, granted by a test's own call only. */
        val entitlements = LinkedHashMap<String, String>()
    }
    data class Received(val path: String, val body: String)

    /** The allies [uid] owns, in creation order. */
    fun alliesOf(uid: String): List<Json> = allies.values.filter { it["creator_uid"] == uid }

    /** Removes [uid]'s user record and everything the user owns. */
    fun deleteUser(uid: String): Boolean {
        val existed = users.remove(uid) != null
        allies.values.removeAll { it["creator_uid"] == uid }
        shortcuts.remove(uid)
        homeScreens.remove(uid)
        conversations.remove(uid)
        smsCodes.keys.removeAll { it.first == uid }
        glasses.values.removeAll { it.uid == uid }
        return existed
    }

    /** The server's own catalogue (voices and prebuilt allies). */
    val catalogue: Map<String, Any?> by lazy {
        val text = BackendStore::class.java.getResourceAsStream("catalogue.json")!!.bufferedReader().use { it.readText() }
        @Suppress("UNCHECKED_CAST")
        moshi.adapter(Any::class.java).fromJson(text) as Map<String, Any?>
    }

    @Suppress("UNCHECKED_CAST")
    val voices: List<Map<String, Any?>> get() = catalogue["voices"] as List<Map<String, Any?>>

    @Suppress("UNCHECKED_CAST")
    val prebuiltAllies: List<Map<String, Any?>> get() = catalogue["prebuilt_allies"] as List<Map<String, Any?>>

    companion object {
        val moshi: Moshi = Moshi.Builder().build()
        private val random = SecureRandom()
        private const val ID_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"

        /** A new id of 20 random letters and digits, as Firestore makes them. */
        fun newId(): String = String(CharArray(20) { ID_CHARS[random.nextInt(ID_CHARS.length)] })

        /** A 6-digit SMS code. */
        fun newCode(): String = (100000 + random.nextInt(900000)).toString()

        /** Now, ISO-8601 in UTC with its offset. */
        fun now(): String = OffsetDateTime.now(ZoneOffset.UTC).truncatedTo(ChronoUnit.MILLIS).toString()
    }
}
