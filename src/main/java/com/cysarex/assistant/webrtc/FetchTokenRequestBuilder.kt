/*
 * Builds the request used to fetch a conversation token, from stored user data, device settings
 * and an optional location. buildRequest reads the bio, selected ally, environment config and
 * login state from the injected repositories. It may look up a city through
 * getCurrentLocationOrCity, and it asks resolveAlly for the final ally and text-only flag. It then
 * derives locale, time zone, units and voice values into a metadata map. Credentials are added
 * only when all three are set, and the result is wrapped in FetchTokenRequestModel. Both lookups
 * suspend, so buildRequest must be called from a coroutine.
 */
package com.cysarex.assistant.webrtc

import android.annotation.SuppressLint
import android.app.Application
import android.location.Geocoder
import android.os.Build
import app.auth.FirebaseAuthWrapper
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.cysarex.assistant.chat.SelvoRoException
import com.cysarex.assistant.db.user_db.AllyUiModel
import kotlinx.coroutines.tasks.await
import app.livekit.FinalConfiguration
import app.preferences2.DataStoreRepo
import app.shortcuts.ShortcutsRepository
import app.solos.Connected
import app.solos.SolosViewModel
import timber.log.Timber
import app.userdb.UserDbRepo
import util.putIfPresent
import java.io.IOException
import java.io.Serializable
import java.util.Locale
import java.util.TimeZone

/**
 * Holds no mutable state of its own; each buildRequest call reads fresh values from the injected
 * repositories and the view model.
 */
class FetchTokenRequestBuilder(
    val apiConfig: UserDbRepo,
    val allyRepository: ShortcutsRepository,
    val tokenProvider: DataStoreRepo,
    val featureFlags: FirebaseAuthWrapper,
    val stateHolder: SolosViewModel,
    val application: Application
) {
    /**
     * Created once per builder from the application context and reused for every location lookup.
     */
    val locationClient = LocationServices.getFusedLocationProviderClient(application)

    suspend fun buildRequest(
        isOnboarding: Boolean,
        allyName: String?,
        operation: String?,
        isTextChat: Boolean,
        includeLocation: Boolean
    ): FetchTokenRequestModel {
        val userBio = apiConfig.userBio
        val selectedAlly = apiConfig.selectedAlly
        val debugEnvConfig = tokenProvider.readVersionInfo()
        val isLoggedIn = featureFlags.isUserLoggedIn()
        // The location lookup only runs when the caller asks for it, so a request without location
        // never touches the location client.
        val cityName = if (includeLocation) {
            getCurrentLocationOrCity()
        } else {
            null
        }

        // A Connected status turns document_guidance off below, so the flag is the inverse of
        // whether a session is live.
        val isListening = stateHolder.status.value is Connected
        val finalConfig: FinalConfiguration =
            resolveAlly(operation, selectedAlly, isTextChat)

        val resolvedAlly = finalConfig.ally
        // Shadows the parameter on purpose, so everything after this line uses the text-only value
        // chosen by resolveAlly rather than the caller's.
        val isTextChat = finalConfig.isTextChat

        val operatingSystem = "android"
        val locale = Locale.getDefault()
        // entryRegion is the country code, while region is its display name in the same locale;
        // both go into the metadata.
        val entryRegion = locale.country
        val region = locale.getDisplayCountry(locale)

        val timeZone = "${TimeZone.getDefault().id}"

        val timeZonesWhereImperialUsed = listOf(
            "Africa/Monrovia", "Asia/Yangon", "US/Alaska", "US/Aleutian",
            "US/Arizona", "America/Adak", "America/Anchorage", "America/Boise",
            "America/Chicago", "America/Denver", "America/Detroit",
            "America/Indiana/Indianapolis", "America/Indiana/Knox", "America/Indiana/Marengo",
            "America/Indiana/Petersburg", "America/Indiana/Tell_City", "America/Indiana/Vevay",
            "America/Indiana/Vincennes", "America/Indiana/Winamac", "America/Indianapolis",
            "America/Juneau", "America/Kentucky/Louisville", "America/Kentucky/Monticello",
            "America/Knox_IN", "America/Los_Angeles", "America/Louisville", "America/Menominee",
            "America/Shiprock", "Navajo", "America/New_York", "US/Eastern", "America/Phoenix",
            "Pacific/Honolulu", "US/Hawaii"
        )
        // Membership is an exact string match on the zone id. For example, America/Chicago gives
        // false and Europe/Paris gives true, so any zone not listed counts as metric.
        val usesMetricSystem = timeZone !in timeZonesWhereImperialUsed
        // The ally's language wins only when it is non-blank. An ally with languageIso "fr" sends
        // "fr", while a blank value falls back to the device language.
        val language =
            if (resolvedAlly != null && !resolvedAlly.languageIso.isBlank()) {
                resolvedAlly.languageIso
            } else
                Locale.getDefault().language

        // Empty voice settings fall back to the default voice
        val ttsSpecs = mapOf(
            "voice_id" to (resolvedAlly?.voiceId.takeUnless { it.isNullOrEmpty() } ?: "alloy"),
            "voice_name" to (resolvedAlly?.voiceName.takeUnless { it.isNullOrEmpty() } ?: "aura")
        ) as Serializable
        // putIfPresent comes from util and its skipping rules are not shown, so keys with empty
        // values may or may not appear.
        val userSettings = mutableMapOf<String, Serializable>()
            .apply {
                putIfPresent("language", language)
                putIfPresent("country", entryRegion)
                putIfPresent("region", region)
                putIfPresent("time_zone", timeZone)
                putIfPresent("uses_metric_system", usesMetricSystem)
                putIfPresent("tts", "openai")
                putIfPresent("app_version", "1.8.1.0")
                putIfPresent("device_model", Build.MODEL)
                putIfPresent("android_version", Build.VERSION.RELEASE)
                putIfPresent("document_guidance", !isListening)
                putIfPresent("voice", ttsSpecs)
                // The bio and personality strings are only added for users who are not logged in.
                // A null bio or ally yields an empty list, which joins to an empty string.
                if (!isLoggedIn) {
                    putIfPresent(
                        "bio",
                        listOfNotNull(
                            userBio?.let { bio ->
                                bio.run {
                                    val likes = likes ?: ""
                                    val dislikes = dislikes ?: ""
                                    val otherInfo = otherInfo ?: ""
                                    "Name: ${bio.name}. Likes: $likes. Dislikes: $dislikes. Other: $otherInfo"
                                }
                            }
                        ).joinToString(separator = " ")
                    )
                    putIfPresent(
                        "personality",
                        listOfNotNull(
                            resolvedAlly?.run {
                                val personality = personality.orEmpty()
                                val commStyle = commStyle.orEmpty()
                                "name: ${this.allyName}, personality: $personality, preferred communication style: $commStyle"
                            }
                        ).joinToString(separator = " ")
                    )
                }

                // need api key, api secret and ws url
                if (!debugEnvConfig.apiKey.isBlank() && !debugEnvConfig.apiSecret.isBlank() &&
                    !debugEnvConfig.wsUrl.isBlank()
                ) {
                    // These three keys are all added or all left out, because the check above
                    // requires every field to be non-blank.
                    putIfPresent("api_key", debugEnvConfig.apiKey)
                    putIfPresent("api_secret", debugEnvConfig.apiSecret)
                    putIfPresent("ws_url", debugEnvConfig.wsUrl)
                }

            }
        // Onboarding data uses empty strings, not null, when the ally or bio name is missing.
        val onboardingData = if (isOnboarding) {
            FetchTokenRequestModel.TokenRequestData.OnboardingData(
                allyName = resolvedAlly?.allyName ?: "",
                name = userBio?.name ?: "",
                interactionType = "talk"
            )
        } else null
        // The call_ally and text_ally operations are sent with no shortcutId, while any other
        // non-blank operation such as "abc" is passed through unchanged.
        val shouldClearAllyType = operation == "call_ally" || operation == "text_ally"
        val clearedAllyType = if(shouldClearAllyType) null else operation
        // Blank conversation, shortcut and location values are turned into null here, so an empty
        // city from the location lookup is never sent.
        val requestData = FetchTokenRequestModel.TokenRequestData(
            environment = "prod",
            platform = operatingSystem,
            textOnly = isTextChat,
            conversationId = allyName.takeIf { !it.isNullOrBlank() },
            shortcutId = clearedAllyType.takeIf { !it.isNullOrBlank() },
            location = cityName.takeIf { !it.isNullOrBlank() },
            onboarding = onboardingData,
            metadata = userSettings
        )
        // Keep the api secret out of the log
        val loggedRequest = if (debugEnvConfig.apiSecret.isBlank()) "$requestData" else "$requestData".replace(debugEnvConfig.apiSecret, "***")
        // The logged string has the api secret replaced by *** whenever a secret is set.
        Timber.e("FetchTokenRequestBuilder.buildRequest: $loggedRequest")
        return FetchTokenRequestModel(data = requestData)
    }


    /**
     * The caller is expected to hold location permission; a missing permission surfaces as the
     * SecurityException caught below.
     */
    @SuppressLint("MissingPermission")
    suspend fun getCurrentLocationOrCity(): String? {
        return try {
            // The null argument means no cancellation token is given, and await suspends until the
            // Play services task completes.
            val location = locationClient.getCurrentLocation(Priority.PRIORITY_HIGH_ACCURACY, null)
                .await()
            if (location != null) {
                Timber.d("Latitude: ${location.latitude}, Longitude: ${location.longitude}")
                val geocoder = Geocoder(application, Locale.getDefault())
                val addresses = geocoder.getFromLocation(location.latitude, location.longitude, 1)
                if (!addresses.isNullOrEmpty()) {
                    val address = addresses[0]
                    // Without an admin area the result is "locality, country"; with one it is
                    // "locality, adminArea, country".
                    val city = if (address.adminArea == null) {
                        "${address.locality}, ${address.countryName}"
                    } else
                        "${address.locality}, ${address.adminArea}, ${address.countryName}"
                    Timber.e("City: $city")
                    city
                } else {
                    Timber.d("Addresses empty or null")
                    ""
                }
            } else {
                Timber.d("Location not available")
                ""
            }
        } catch (e: IOException) {
            Timber.d(e, "IOException during geocoding")
            ""
        } catch (e: SecurityException) {
            Timber.d(e, "SecurityException: location permissions might be missing")
            ""
        } catch (e: SelvoRoException) {
            Timber.d(e, "Error getting location")
            ""
        }
    }

    /**
     * Returns the ally and text-only mode to use, letting a shortcut override the caller's choice
     * when one matches the operation.
     */
    suspend fun resolveAlly(
        operation: String?,
        selectedAlly: AllyUiModel?,
        isTextChat: Boolean
    ): FinalConfiguration {

        // If no operation, return provided defaults
        if (operation.isNullOrBlank()) {
            // A null or blank operation keeps the caller's ally and text-only flag unchanged.
            return FinalConfiguration(selectedAlly, isTextChat)
        }

        // Try to find assistant button shortcut by button id
        val shortcut = allyRepository.getButton(operation)
        // An operation that matches no button also falls back to the caller's values.
        if (shortcut == null) {
            return FinalConfiguration(selectedAlly, isTextChat)
        }

        // Shortcut resolved → apply overrides
        val allyModel = apiConfig.getAlly("", shortcut.agent)
        // Only the exact string TEXT_CHAT makes the session text-only; any other shortcut
        // operation forces voice.
        val textChat = (shortcut.operation == "TEXT_CHAT")

        return FinalConfiguration(
            ally = allyModel ?: selectedAlly,
            isTextChat = textChat
        )
    }
}
