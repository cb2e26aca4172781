/*
 * Carries a user's name, email and about-you section decoded from JSON; every field may be null.
 */
package com.cysarex.assistant.user

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class UserBioResponse(
    @Json(name = "about_you")
    val aboutYou: AboutYouModel?,
    val name: String?,
    val email: String?
)
