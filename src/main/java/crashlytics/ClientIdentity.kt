/*
 * Holds a label and a digest whose meaning depends on the constructor used: the Context-based one
 * records the development platform, the two-string one keeps the given values, and update replaces
 * both with a voice prompt and a settings hash. hasChanged recomputes that hash from the six
 * settings and compares it with the stored digest, so it only answers meaningfully after update
 * has run. kind records the constructor, and only kind 2 changes toString.
 */
package crashlytics

import android.content.Context
import android.util.Log
import io.sentry.s3_2
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import qf.CloseUtils

/**
 * Holds a label and a digest. The [s3_2] constructor detects the development
 * platform (Unity or Flutter); [update] stores a voice prompt together with a
 * hash of the voice settings.
 */
class ClientIdentity {

    /**
     * Set to 0 by the Context-based constructor, 2 by the two-string one, and to the caller's
     * value otherwise.
     */
    @JvmField
    val kind: Int

    @JvmField
    var label: String? = null

    @JvmField
    var digest: String? = null

    constructor(kind: Int) {
        this.kind = kind
    }

    constructor(label: String?, digest: String?) {
        this.kind = 2
        this.label = label
        this.digest = digest
    }

    constructor(holder: s3_2) {
        this.kind = 0
        val context = holder.c as Context
        // A resource id of 0 means the Unity version string is absent, so detection moves on to
        // Flutter.
        val resourceId = CloseUtils.getResourceId(context, "com.google.firebase.crashlytics.unity_version", "string")
        if (resourceId != 0) {
            this.label = "Unity"
            val string = context.resources.getString(resourceId)
            this.digest = string
            val logDebug = "Unity Editor version is: $string"
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", logDebug, null)
            }
        } else {
            var flutter = false
            if (context.assets != null) {
                try {
                    // Opening the asset is the whole test: success marks Flutter, and an
                    // IOException leaves flutter false.
                    context.assets.open("flutter_assets/NOTICES.Z")?.close()
                    flutter = true
                } catch (unused: IOException) {
                    // no Flutter assets bundled
                }
            }
            if (flutter) {
                this.label = "Flutter"
                this.digest = null
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Development platform is: Flutter", null)
                }
            } else {
                // Neither platform found, so both fields stay null.
                this.label = null
                this.digest = null
            }
        }
    }

    companion object {

        /** Hex SHA-256 of the six values joined with "|". */
        @JvmStatic
        @Throws(NoSuchAlgorithmException::class)
        fun sha256Hex(
            name: String,
            language: String,
            personality: String,
            communicationStyle: String,
            obvaRen: String,
            voiceId: String
        ): String {
            // Joins the values as "name|language|personality|communicationStyle|obvaRen|voiceId".
            val inputs = StringBuilder()
            inputs.append(name)
            inputs.append("|")
            inputs.append(language)
            inputs.append("|")
            inputs.append(personality)
            inputs.append("|")
            inputs.append(communicationStyle)
            inputs.append("|")
            inputs.append(obvaRen)
            inputs.append("|")
            inputs.append(voiceId)
            val input = inputs.toString()

            val output = MessageDigest.getInstance("SHA-256").digest(input.toByteArray(Charsets.UTF_8))
            var result = ""
            // Each byte becomes two lowercase hex digits, negative bytes included, so the 32-byte
            // digest yields 64 characters.
            for (b in output) {
                result += String.format("%02x", b)
            }
            return result
        }
    }

    @Throws(NoSuchAlgorithmException::class)
    fun hasChanged(
        name: String,
        language: String,
        personality: String,
        communicationStyle: String,
        obvaRen: String,
        voiceId: String
    ): Boolean {
        val hex = sha256Hex(name, language, personality, communicationStyle, obvaRen, voiceId)
        // A digest still null, as after the Context constructor finds nothing, always reports a
        // change.
        return hex != this.digest
    }

    @Throws(NoSuchAlgorithmException::class)
    fun update(
        voicePrompt: String,
        greeting: String,
        name: String,
        language: String,
        personality: String,
        communicationStyle: String,
        obvaRen: String,
        voiceId: String
    ) {
        this.label = voicePrompt
        this.digest = sha256Hex(name, language, personality, communicationStyle, obvaRen, voiceId)
    }

    override fun toString(): String {
        return when (this.kind) {
            2 -> "${this.label}, ${this.digest}"
            else -> super.toString()
        }
    }
}
