/*
 * Parses a JSON object whose "languages" array lists languages, each with an iso code and a name,
 * through Moshi's generated adapters; both fields are required.
 */
package com.cysarex.assistant.onboarding.api

import androidx.annotation.Keep
import moshi.Json
import moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class LanguagesResponse(
    @Json(name = "languages") val languages: List<AllyLanguage>,
) {
    @JsonClass(generateAdapter = true)
    @Keep
    data class AllyLanguage(
        @Json(name = "iso") val iso: String,
        @Json(name = "name") val name: String,
    ) {
        // Same value as iso, exposed under the JSON name "id"
        @Json(name = "id")
        val id: String
            get() = iso
    }
}
