// The local backend replacement server (stubs/backend): stands in for the app's backend hosts, which can't be
// reached here, on the JDK's HTTP server with Moshi. The app's clients send each call to it with the fixed host
// as the first path segment (the JVM system property app.backend names the server; see Backend.kt), so the server
// dispatches on that host and the method: the user functions (users, allies, SMS codes, audio preview, prebuilt
// allies), the shortcuts and home screen, the conversation history, the room token (api.example), the glasses
// check, the voices host (voices, languages, previews), media.example clips, and RevenueCat's (/v1/...), PostHog's
// and Mixpanel's routes. Each answer is worked out from what the call sends and what the store keeps.
package backend

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.temporal.ChronoUnit
import java.util.Base64
import java.util.concurrent.Executors
import java.util.zip.GZIPInputStream
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * A server on a free port of 127.0.0.1. Room tokens are signed for the LiveKit server at [liveKitUrl] with
 * [liveKitKey] and [liveKitSecret] (by default those of `livekit-server --dev`), unless the call brings its own.
 */
class BackendServer(
    private val liveKitUrl: String = "ws://127.0.0.1:7880",
    private val liveKitKey: String = "devkey",
    private val liveKitSecret: String = "secret",
) {
    var store = BackendStore()
        internal set
    private val json = BackendStore.moshi.adapter(Any::class.java).serializeNulls()
    private val http: HttpServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    /** The server's address, e.g. http://127.0.0.1:43117. */
    val url: String = "http://127.0.0.1:${http.address.port}"

    init {
        http.executor = Executors.newCachedThreadPool { Thread(it, "backend").apply { isDaemon = true } }
        http.createContext("/") { exchange -> exchange.use { serve(it) } }
        // The dispatcher thread takes the daemon flag of the thread that starts it; a daemon keeps no JVM alive.
        Thread { http.start() }.apply { isDaemon = true; start(); join() }
    }

    fun stop() = http.stop(0)

    /** A call as the server reads it: [host] is the first path segment, [path] the rest. */
    class Call(val method: String, val host: String, val path: String, val query: Map<String, String>,
               private val headers: Map<String, String>, val raw: ByteArray, val body: Any?) {
        fun header(name: String): String? = headers[name.lowercase()]
        @Suppress("UNCHECKED_CAST")
        val fields: Map<String, Any?> get() = body as? Map<String, Any?> ?: emptyMap()
        fun string(key: String): String? = fields[key] as? String
    }

    class Answer(val status: Int, val body: Any?, val bytes: ByteArray? = null, val type: String = "application/json")

    /** A refusal: answered as [status] with {error, message}. */
    class Refusal(val status: Int, val error: String, message: String) : Exception(message)

    private fun serve(exchange: HttpExchange) {
        val segments = exchange.requestURI.rawPath.removePrefix("/")
        val host = segments.substringBefore('/')
        val path = if ('/' in segments) segments.substringAfter('/') else ""
        val query = exchange.requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
        }
        val headers = exchange.requestHeaders.entries.associate { it.key.lowercase() to it.value.first() }
        var raw = exchange.requestBody.readBytes()
        if (headers["content-encoding"] == "gzip") raw = GZIPInputStream(raw.inputStream()).readBytes()
        val body = raw.takeIf { it.isNotEmpty() && headers["content-type"].orEmpty().contains("json") }
            ?.let { runCatching { json.fromJson(String(it)) }.getOrNull() }
        val call = Call(exchange.requestMethod, host, path, query, headers, raw, body)
        val answer = try {
            synchronized(store) { store.received += "${call.method} $host/$path"; route(call) }
        } catch (refusal: Refusal) {
            Answer(refusal.status, mapOf("error" to refusal.error, "message" to refusal.message))
        }
        val bytes = answer.bytes ?: json.toJson(answer.body).toByteArray()
        exchange.responseHeaders.add("Content-Type", answer.type)
        exchange.sendResponseHeaders(answer.status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun route(call: Call): Answer = when {
        call.host == "v1" -> revenueCat(call)
        call.host.endsWith(".functions.example") -> functions(call, call.host.removeSuffix(".functions.example"))
        call.host.endsWith("-xpuwfvhtfq-uc.a.run.app") -> shortcuts(call, call.host.removeSuffix("-xpuwfvhtfq-uc.a.run.app"))
        call.host == "list-conversations.example" || call.host == "get-conversation.example" ||
            call.host == "delete-conversation.example" -> history(call)
        call.host == "api.example" && call.method == "POST" -> roomToken(call)
        call.host == "device-check.example" && call.method == "POST" -> glassesCheck(call)
        call.host == "voices-api.example" -> voices(call)
        call.host == "media.example" && call.method == "GET" -> Answer(200, null, Tone.wav(), "audio/wav")
        call.host == "us.i.posthog.com" || call.host == "us-assets.i.posthog.com" -> postHog(call)
        call.host == "api.mixpanel.com" -> {
            store.mixpanelEvents += BackendStore.Received(call.path, URLDecoder.decode(String(call.raw), "UTF-8"))
            Answer(200, null, "1\n".toByteArray(), "text/plain")
        }
        else -> notFound(call)
    }

    private fun notFound(call: Call): Nothing =
        throw Refusal(404, "not_found", "No route for ${call.method} ${call.host}/${call.path}")

    // ---- Identity ----

    /** The uid an ID token names: the `sub` claim of the unsigned JWT the sign-in stand-in issues. */
    private fun tokenUid(call: Call): String? {
        val token = call.header("Authorization")?.removePrefix("Bearer ")?.trim() ?: return null
        val claims = token.split('.').getOrNull(1)?.let {
            runCatching { json.fromJson(String(Base64.getUrlDecoder().decode(it))) as? Map<*, *> }.getOrNull()
        }
        return (claims?.get("sub") as? String)?.takeIf { it.isNotBlank() }
    }

    private fun bearerUid(call: Call): String =
        tokenUid(call) ?: throw Refusal(401, "unauthenticated", "Missing or malformed ID token")

    /** The functions hosts: an App Check token is required, and the user is X-User-ID when [withUser]. */
    private fun functionsUid(call: Call, withUser: Boolean = true): String {
        if (call.header("X-AppCheck-Token").isNullOrBlank()) throw Refusal(401, "unauthenticated", "Missing App Check token")
        if (!withUser) return ""
        return call.header("X-User-ID")?.takeIf { it.isNotBlank() } ?: throw Refusal(401, "unauthenticated", "Missing X-User-ID")
    }

    // ---- Users, allies, SMS codes, audio preview ----

    private val userKeys = listOf("uid", "name", "email", "phone", "account_type", "signin_method", "about_you", "selected_ally", "allies")
    private val allyKeys = listOf("creator_uid", "local_id", "voice_id", "voice_name", "name", "personality", "communication_style",
        "adjectives", "language_iso", "language", "type", "background_hex", "tint_text", "voice_prompt")

    private fun user(uid: String): Json =
        store.users[uid] ?: throw Refusal(404, "not_found", "No user $uid")

    private fun touch(record: Json) {
        record["updatedAt"] = BackendStore.now()
        record["sync_version"] = ((record["sync_version"] as? Int) ?: 0) + 1
    }

    /** Puts each key of [fields] into [record]; an object merges key by key, a list replaces. */
    @Suppress("UNCHECKED_CAST")
    private fun merge(record: Json, fields: Map<String, Any?>) {
        for ((key, value) in fields) {
            val old = record[key]
            if (value is Map<*, *> && old is MutableMap<*, *>) merge(old as Json, value as Map<String, Any?>)
            else record[key] = if (value is Map<*, *>) LinkedHashMap(value as Map<String, Any?>) else value
        }
    }

    private fun userView(record: Map<String, Any?>) = userKeys.associateWith { record[it] }
    private fun allyView(ally: Map<String, Any?>) = (allyKeys + listOf("id", "createdAt", "updatedAt")).associateWith { ally[it] }

    private fun functions(call: Call, name: String): Answer {
        val time = BackendStore.now()
        return when ("${call.method} $name") {
            "GET check-user-exists" -> {
                val uid = functionsUid(call)
                val record = store.users[uid]
                val about = record?.get("about_you") as? Map<*, *>
                Answer(200, mapOf("exists" to (record != null), "userId" to uid,
                    "onboardingComplete" to (about?.get("name") != null || record?.get("selected_ally") != null)))
            }
            "POST create-user" -> {
                val uid = functionsUid(call)
                if (uid in store.users) throw Refusal(409, "already_exists", "User $uid already exists")
                val record: Json = LinkedHashMap()
                merge(record, call.fields.filterKeys { it in userKeys })
                record["uid"] = uid
                record["createdAt"] = time
                touch(record)
                store.users[uid] = record
                Answer(201, mapOf("userId" to uid, "message" to "User created", "timestamp" to time))
            }
            "PUT update-user" -> {
                val uid = functionsUid(call)
                // A merge into a user with no record yet makes the record, as a merged write does.
                val record = store.users.getOrPut(uid) { linkedMapOf("uid" to uid, "createdAt" to time) }
                merge(record, call.fields.filterKeys { it in userKeys && it != "uid" })
                touch(record)
                Answer(200, mapOf("message" to "User updated", "timestamp" to time, "error" to null))
            }
            "GET get-user-bio" -> {
                val record = user(functionsUid(call))
                Answer(200, mapOf("about_you" to record["about_you"], "name" to record["name"], "email" to record["email"]))
            }
            "GET download-all-data" -> {
                val uid = functionsUid(call)
                val record = user(uid)
                val lastSync = (record["last_complete_sync"] ?: record["createdAt"]) as String
                record["last_complete_sync"] = time
                Answer(200, mapOf("user" to userView(record), "allies" to store.alliesOf(uid).map(::allyView),
                    "sync_status" to mapOf("last_complete_sync" to lastSync, "sync_version" to record["sync_version"].toString()),
                    "timestamp" to time))
            }
            "GET delete-user" -> {
                functionsUid(call, withUser = false)
                val uid = call.query["user_id"]?.takeIf { it.isNotBlank() } ?: throw Refusal(400, "invalid_argument", "user_id is required")
                if (!store.deleteUser(uid)) throw Refusal(404, "not_found", "No user $uid")
                Answer(200, mapOf("message" to "User deleted", "timestamp" to time, "error" to null))
            }
            "GET fetch-prebuilt-allies" -> {
                functionsUid(call, withUser = false)
                val allies = store.prebuiltAllies
                Answer(200, mapOf("pre_built_allies" to allies, "count" to allies.size, "timestamp" to time))
            }
            "GET get-user-allies" -> {
                val uid = functionsUid(call)
                val allies = store.alliesOf(uid).map(::allyView)
                Answer(200, mapOf("allies" to allies, "count" to allies.size, "selected_ally" to store.users[uid]?.get("selected_ally")))
            }
            "POST create-ally" -> {
                val uid = functionsUid(call)
                val ally: Json = LinkedHashMap()
                merge(ally, call.fields.filterKeys { it in allyKeys })
                val id = BackendStore.newId()
                ally["creator_uid"] = uid
                ally["id"] = id
                ally["createdAt"] = time
                ally["updatedAt"] = time
                store.allies[id] = ally
                store.users[uid]?.let(::touch)
                Answer(201, mapOf("ally" to allyView(ally), "message" to "Ally created", "timestamp" to time))
            }
            "PUT update-ally" -> {
                val uid = functionsUid(call)
                val ally = ownedAlly(uid, call.query["ally_id"])
                merge(ally, call.fields.filterKeys { it in allyKeys && it != "creator_uid" })
                ally["updatedAt"] = time
                store.users[uid]?.let(::touch)
                Answer(200, mapOf("ally" to allyView(ally), "message" to "Ally updated", "timestamp" to time))
            }
            "DELETE remove-user-ally" -> {
                val uid = functionsUid(call)
                val id = ownedAlly(uid, call.query["ally_id"])["id"]
                store.allies.remove(id)
                store.users[uid]?.let { record ->
                    record["allies"] = (record["allies"] as? List<*>)?.filter { it != id }
                    if (record["selected_ally"] == id) record["selected_ally"] = null
                    touch(record)
                }
                Answer(200, mapOf("message" to "Ally removed", "timestamp" to time))
            }
            "POST generate-audio-preview" -> audioPreview(call)
            "POST generate-twilio-sms-code" -> sendCode(call, time)
            "POST verify-twilio-sms-code" -> verifyCode(call)
            else -> notFound(call)
        }
    }

    private fun ownedAlly(uid: String, id: String?): Json =
        store.allies[id]?.takeIf { it["creator_uid"] == uid } ?: throw Refusal(404, "not_found", "No ally $id of this user")

    private fun audioPreview(call: Call): Answer {
        functionsUid(call, withUser = false)
        val voice = call.string("voice")
        if (store.voices.none { it["id"] == voice }) throw Refusal(400, "invalid_argument", "Unknown voice $voice")
        val language = call.string("language").orEmpty()
        val name = call.string("name")
        val prompt = call.string("voice_prompt") ?: listOfNotNull(
            name?.let { "You are $it." }, call.string("personality")?.let { it.trimEnd('.') + "." },
            call.string("communication_style")?.let { "Speak in this style: $it." }, "Answer in $language.",
        ).joinToString(" ")
        val greeting = if (name != null) "Hi, I'm $name. Nice to meet you!" else "Hi, nice to meet you!"
        return Answer(200, mapOf("voice_prompt" to prompt, "greeting" to greeting,
            "audio_base64" to Base64.getEncoder().encodeToString(Tone.wav()), "audio_format" to "wav",
            "message" to "Preview generated"))
    }

    /**
     * No SMS leaves this server: the code goes only into the store's smsOutbox, which
     * Backend.smsOutbox() reads. Twilio Verify, by contrast, texts the code to the phone.
     */
    private fun sendCode(call: Call, time: String): Answer {
        val uid = bearerUid(call)
        val phone = call.string("phone_number").orEmpty()
        if (!Regex("^\\+[1-9][0-9]{6,14}$").matches(phone)) throw Refusal(400, "60200", "Invalid parameter `To`: $phone")
        val code = BackendStore.newCode()
        store.smsCodes[uid to phone] = BackendStore.SmsCode(code, OffsetDateTime.now(ZoneOffset.UTC).plusMinutes(10))
        store.smsOutbox += BackendStore.Sms(uid, phone, code, call.string("locale").orEmpty(), "Your verification code is: $code", time)
        return Answer(200, mapOf("status" to "pending", "message" to "Code sent"))
    }

    private fun verifyCode(call: Call): Answer {
        val uid = bearerUid(call)
        val phone = call.string("phone_number").orEmpty()
        val pending = store.smsCodes[uid to phone] ?: throw Refusal(404, "20404", "No pending verification for $phone")
        if (pending.expiresAt.isBefore(OffsetDateTime.now(ZoneOffset.UTC)) || pending.attempts >= 5) {
            store.smsCodes.remove(uid to phone)
            throw Refusal(400, "60202", "Code expired or too many attempts; request a new one")
        }
        if (pending.code != call.string("code")?.trim()) {
            pending.attempts++
            throw Refusal(400, "60200", "Invalid code")
        }
        store.smsCodes.remove(uid to phone)
        store.users[uid]?.let { record ->
            record["verified_phones"] = ((record["verified_phones"] as? List<*>).orEmpty() + phone).distinct()
            touch(record)
        }
        return Answer(200, mapOf("status" to "approved", "message" to "Phone number verified"))
    }

    // ---- Shortcuts and the home screen ----

    private fun shortcutView(uid: String, shortcut: Map<String, Any?>): Map<String, Any?> {
        val home = store.homeScreens[uid].orEmpty()
        val place = home.firstOrNull { it.first == shortcut["id"] }
        val ally = store.allies[shortcut["ally_id"]]?.takeIf { it["creator_uid"] == uid }
        return shortcut + mapOf("position" to place?.second, "onStartScreen" to (place != null),
            "ally" to ally?.let { allyView(it) - "tint_text" + ("tint_hex" to it["tint_text"]) })
    }

    private fun shortcuts(call: Call, name: String): Answer {
        val uid = bearerUid(call)
        val own = store.shortcuts.getOrPut(uid) { LinkedHashMap() }
        val time = BackendStore.now()
        return when ("${call.method} $name") {
            "GET fetch-shortcuts" -> {
                val list = own.values.map { shortcutView(uid, it) }
                    .sortedWith(compareBy({ it["position"] as Int? ?: Int.MAX_VALUE }, { it["createdAt"] as String }))
                Answer(200, mapOf("count" to list.size, "shortcuts" to list))
            }
            "POST create-update-shortcut" -> {
                val fields = call.fields
                if ((fields["name"] as? String).isNullOrBlank()) throw Refusal(400, "invalid_argument", "name is required")
                val id = (fields["shortcut_id"] as? String)?.takeIf { it.isNotBlank() } ?: BackendStore.newId()
                val shortcut = own[id] ?: linkedMapOf<String, Any?>("id" to id, "is_default" to false,
                    "creator_uid" to uid, "createdAt" to time).also { own[id] = it }
                merge(shortcut, fields.filterKeys { it in listOf("name", "medium", "ally_id", "prompt") })
                shortcut["updatedAt"] = time
                val home = store.homeScreens[uid].orEmpty().filter { it.first != id }
                store.homeScreens[uid] = if (fields["onStartScreen"] == true) home + (id to home.size) else home
                Answer(200, mapOf("message" to if (shortcut["createdAt"] == time) "Shortcut created" else "Shortcut updated",
                    "shortcut" to shortcutView(uid, shortcut), "timestamp" to time))
            }
            "DELETE delete-shortcut" -> {
                val id = call.query["shortcut_id"]
                own.remove(id) ?: throw Refusal(404, "not_found", "No shortcut $id")
                store.homeScreens[uid] = store.homeScreens[uid].orEmpty().filter { it.first != id }
                Answer(200, mapOf("status" to "success", "message" to "Shortcut deleted"))
            }
            "POST update-home-screen" -> {
                val list = (call.fields["shortcuts"] as? List<*>).orEmpty().filterIsInstance<Map<*, *>>()
                store.homeScreens[uid] = list.map { it["shortcut_id"] as String to (it["position"] as Number).toInt() }
                    .sortedBy { it.second }
                Answer(200, mapOf("status" to "success", "message" to "Home screen updated"))
            }
            else -> notFound(call)
        }
    }

    // ---- Conversation history and the room token ----

    private fun history(call: Call): Answer {
        val uid = bearerUid(call)
        val own = store.conversations[uid] ?: LinkedHashMap()
        return when (call.host) {
            "list-conversations.example" -> {
                val list = own.values.sortedByDescending { it["updated_at"] as String }.map { conversation ->
                    conversation.filterKeys { it != "messages" && it != "status" && it != "user_id" } +
                        ("message_count" to (conversation["messages"] as List<*>).size)
                }
                Answer(200, mapOf("conversations" to list, "has_more" to false, "limit" to list.size, "page" to 1, "total" to list.size))
            }
            "get-conversation.example" -> Answer(200, own[call.query["id"]]
                ?: throw Refusal(404, "not_found", "Conversation not found"))
            else -> {
                val id = call.string("conversation_id")
                own.remove(id) ?: throw Refusal(404, "not_found", "Conversation not found")
                Answer(200, mapOf("status" to "success", "message" to "Conversation deleted"))
            }
        }
    }

    /** The conversation [id] of [uid], made (with [mode] and [shortcut]) when it is new. */
    fun conversation(uid: String, id: String?, mode: String, shortcut: String?, title: String): Json {
        val own = store.conversations.getOrPut(uid) { LinkedHashMap() }
        val time = BackendStore.now()
        val conversation = own[id] ?: linkedMapOf<String, Any?>("conversation_id" to (id ?: BackendStore.newId()),
            "created_at" to time, "messages" to ArrayList<Any?>(), "mode" to mode, "status" to "active",
            "system_prompt" to "", "tags" to listOfNotNull(shortcut?.let { "shortcut:$it" }), "title" to title,
            "user_id" to uid, "shortcut_id" to shortcut).also { own[it["conversation_id"] as String] = it }
        conversation["updated_at"] = time
        return conversation
    }

    @Suppress("UNCHECKED_CAST")
    private fun roomToken(call: Call): Answer {
        val identity = if (call.header("Authorization").isNullOrBlank()) "anon-${BackendStore.newId()}" else bearerUid(call)
        val data = call.fields["data"] as? Map<String, Any?> ?: throw Refusal(400, "invalid_argument", "data is required")
        val metadata = data["metadata"] as? Map<String, Any?>
        val onboarding = data["onboarding"] as? Map<String, Any?>
        val conversation = conversation(identity, data["conversation_id"] as? String,
            if (data["text_only"] == true) "text" else "voice", data["shortcut_id"] as? String,
            onboarding?.get("ally_name") as? String ?: "")
        val room = "room-${conversation["conversation_id"]}"
        val own = metadata?.get("api_key") != null && metadata["api_secret"] != null && metadata["ws_url"] != null
        val key = if (own) metadata!!["api_key"] as String else liveKitKey
        val secret = if (own) metadata!!["api_secret"] as String else liveKitSecret
        val wsUrl = if (own) metadata!!["ws_url"] as String else liveKitUrl
        return Answer(200, mapOf("result" to mapOf("token" to liveKitToken(key, secret, identity, room), "ws_url" to wsUrl, "room_name" to room)))
    }

    /** A LiveKit access token: an HS256 JWT letting [identity] join [room]. */
    private fun liveKitToken(key: String, secret: String, identity: String, room: String): String {
        val now = System.currentTimeMillis() / 1000
        val encoder = Base64.getUrlEncoder().withoutPadding()
        fun part(value: Any) = encoder.encodeToString(json.toJson(value).toByteArray())
        val unsigned = part(mapOf("alg" to "HS256", "typ" to "JWT")) + "." + part(mapOf("iss" to key, "sub" to identity,
            "nbf" to now, "exp" to now + 6 * 3600, "video" to mapOf("roomJoin" to true, "room" to room,
                "canPublish" to true, "canSubscribe" to true, "canPublishData" to true)))
        val mac = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(secret.toByteArray(), "HmacSHA256")) }
        return unsigned + "." + encoder.encodeToString(mac.doFinal(unsigned.toByteArray()))
    }

    // ---- Glasses check ----

    private fun glassesCheck(call: Call): Answer {
        val uid = bearerUid(call)
        val serial = call.string("serial_number")?.takeIf { it.isNotBlank() } ?: throw Refusal(400, "invalid_argument", "serial_number is required")
        val claim = store.glasses.getOrPut(serial) { BackendStore.GlassesClaim(uid, BackendStore.now()) }
        // Nothing here says what a verified pair grants, so no plan is named.
        return Answer(200, mapOf("solos_verified" to (claim.uid == uid), "plan" to "none", "valid_till" to ""))
    }

    // ---- Voices host ----

    private fun voices(call: Call): Answer = when {
        call.method != "GET" -> notFound(call)
        call.path == "languages" -> Answer(200, mapOf("languages" to store.voices
            .map { mapOf("iso" to it["lang_code"], "name" to it["language"]) }.distinct()))
        call.path.startsWith("preview/") -> {
            val id = call.path.removePrefix("preview/").removeSuffix(".wav")
            val index = store.voices.indexOfFirst { it["id"] == id }
            if (index < 0) notFound(call)
            Answer(200, null, Tone.wav(hz = 330.0 + 55.0 * index), "audio/wav")
        }
        call.path.isEmpty() -> {
            val language = call.query["voice_id"].orEmpty()
            val voices = store.voices.filter { language == "auto" || it["lang_code"] == language }
            Answer(200, mapOf("lang_code" to language, "variants" to voices.map { it["variant"] }.distinct(),
                "voices" to voices.map { mapOf("id" to it["id"], "name" to it["name"],
                    "preview_url" to "https://voices-api.example/preview/${it["id"]}.wav") }, "provider" to "local"))
        }
        else -> notFound(call)
    }

    // ---- PostHog ----

    private fun postHog(call: Call): Answer {
        store.postHogEvents += BackendStore.Received(call.path, String(call.raw))
        return when {
            // Every flags call gets an empty set of feature flags here, whatever the project or
            // user. PostHog instead answers with the flags configured for the project.
            call.path.startsWith("flags") -> Answer(200, mapOf("featureFlags" to emptyMap<String, Any>(),
                "featureFlagPayloads" to emptyMap<String, Any>(), "errorsWhileComputingFlags" to false,
                "sessionRecording" to false, "quotaLimited" to emptyList<String>()))
            call.path.startsWith("array/") -> Answer(200, mapOf("sessionRecording" to false, "hasFeatureFlags" to false))
            else -> Answer(200, mapOf("status" to 1))
        }
    }

    // ---- RevenueCat ----

    private fun rcDate(time: OffsetDateTime) = time.truncatedTo(ChronoUnit.SECONDS).toString()

    /** The management page RevenueCat names for a subscriber with a Play Store subscription. */
    private val playSubscriptions = "https://play.google.com/store/account/subscriptions"

    /** The subscriber [appUserId], made on first sight. */
    fun subscriber(appUserId: String): BackendStore.Subscriber =
        store.subscribers.getOrPut(appUserId) { BackendStore.Subscriber(appUserId, rcDate(OffsetDateTime.now(ZoneOffset.UTC))) }

    /**
     * The entitlements are whatever the store holds for the subscriber, which Backend.grant puts
     * there; no purchase made through this server adds one. Each granted product appears as a
     * sandbox Play Store subscription bought at firstSeen and expiring a year after the current
     * call. RevenueCat instead reports the dates of the store's actual purchases.
     */
    private fun customerInfo(subscriber: BackendStore.Subscriber): Map<String, Any?> {
        val now = OffsetDateTime.now(ZoneOffset.UTC)
        val expires = rcDate(now.plusYears(1))
        val entitlements = subscriber.entitlements.mapValues { (_, product) ->
            mapOf("product_identifier" to product, "expires_date" to expires, "purchase_date" to subscriber.firstSeen,
                "grace_period_expires_date" to null)
        }
        val subscriptions = subscriber.entitlements.values.associateWith {
            mapOf("expires_date" to expires, "purchase_date" to subscriber.firstSeen, "original_purchase_date" to subscriber.firstSeen,
                "period_type" to "normal", "store" to "play_store", "is_sandbox" to true, "ownership_type" to "PURCHASED",
                "unsubscribe_detected_at" to null, "billing_issues_detected_at" to null)
        }
        return mapOf("request_date" to rcDate(now), "request_date_ms" to now.toInstant().toEpochMilli(),
            "subscriber" to mapOf("original_app_user_id" to subscriber.appUserId, "first_seen" to subscriber.firstSeen,
                "entitlements" to entitlements, "subscriptions" to subscriptions, "non_subscriptions" to emptyMap<String, Any>(),
                "other_purchases" to emptyMap<String, Any>(), "management_url" to playSubscriptions.takeIf { subscriptions.isNotEmpty() }, "original_purchase_date" to null,
                "original_application_version" to null))
    }

    @Suppress("UNCHECKED_CAST")
    private fun revenueCat(call: Call): Answer {
        val parts = call.path.split('/').map { URLDecoder.decode(it, "UTF-8") }
        return when {
            // This always returns an empty mapping, unlike RevenueCat, which returns the
            // products-to-entitlements mapping configured for the project.
            call.method == "GET" && call.path == "product_entitlement_mapping" ->
                Answer(200, mapOf("product_entitlement_mapping" to emptyMap<String, Any>()))
            call.method == "POST" && call.path == "subscribers/identify" -> {
                val new = call.string("new_app_user_id") ?: throw Refusal(400, "invalid_argument", "new_app_user_id is required")
                val created = new !in store.subscribers
                subscriber(new).aliases += listOfNotNull(call.string("app_user_id"))
                Answer(if (created) 201 else 200, customerInfo(subscriber(new)))
            }
            parts.size == 2 && parts[0] == "subscribers" && call.method == "GET" -> Answer(200, customerInfo(subscriber(parts[1])))
            // Whatever the method, this always answers with no offerings and no current offering,
            // unlike RevenueCat, which returns the offerings set up for the project. As a result,
            // the app gets no package to buy from this server.
            parts.size == 3 && parts[0] == "subscribers" && parts[2] == "offerings" ->
                Answer(200, mapOf("current_offering_id" to null, "offerings" to emptyList<Any>()))
            parts.size == 3 && parts[0] == "subscribers" && parts[2] == "attributes" && call.method == "POST" -> {
                subscriber(parts[1]).attributes += (call.fields["attributes"] as? Map<String, Any?>).orEmpty()
                Answer(200, emptyMap<String, Any>())
            }
            else -> notFound(call)
        }
    }
}
