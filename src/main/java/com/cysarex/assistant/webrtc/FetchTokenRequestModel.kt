/*
 * Models the JSON body of a token request: a wrapper whose single data field carries environment,
 * platform and optional conversation, shortcut, location, onboarding and metadata values.
 * Moshi-generated adapters map these to snake_case keys where @Json names them.
 */
package com.cysarex.assistant.webrtc

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class FetchTokenRequestModel(
    val data: TokenRequestData
) {

    /**
     * Only environment and platform are required; textOnly defaults to false but, being nullable,
     * can still be passed as null.
     */
    @JsonClass(generateAdapter = true)
    @Keep
    data class TokenRequestData(
        val environment: String,
        val platform: String,
        @Json(name = "text_only") val textOnly: Boolean? = false,
        @Json(name = "conversation_id") val conversationId: String? = null,
        @Json(name = "shortcut_id") val shortcutId: String? = null,
        val location: String? = null,
        val onboarding: OnboardingData? = null,
        val metadata: Map<String, Any>? = null
    ) {

        /**
         * interactionType becomes "talk" when the caller omits it.
         */
        @JsonClass(generateAdapter = true)
        @Keep
        data class OnboardingData(
            @Json(name = "ally_name") val allyName: String,
            val name: String,
            @Json(name = "interaction_type") val interactionType: String = "talk"
        )
    }
}
