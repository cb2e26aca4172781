/*
 * Maps a user JSON document into one object through a Moshi-generated adapter. It nests
 * home-screen button records and an AboutYou profile, while allies and shortcuts arrive only as
 * plain string lists.
 */
package com.cysarex.assistant.tools.firebase

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class FirestoreUserModel(
    val uid: String?,
    val name: String?,
    val email: String?,
    val phone: String?,
    @Json(name = "account_type") val accountType: String?,
    @Json(name = "signin_method") val signInMethod: String?,
    @Json(name = "about_you") val aboutYou: AboutYou?,
    @Json(name = "selected_ally") val selectedAlly: String?,
    val allies: List<String>?,
    @Json(name = "updatedAt")
    val updatedAt: String?,
    @Json(name = "home_screen")
    val homeScreen: List<FirestoreHomeScreenButton>?,
    @Json(name = "userId")
    val userId: String?,
    val shortcuts: List<String>?,
) {
    /**
     * Nested profile read from the about_you object. Its name field is separate from the user's
     * top-level name.
     */
    @JsonClass(generateAdapter = true)
    data class AboutYou(
        val dislikes: String?,
        val likes: String?,
        val name: String?,
        @Json(name = "other_info") val otherInfo: String?,
    )
}
