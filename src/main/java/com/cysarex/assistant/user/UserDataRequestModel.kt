/*
 * Describes a user profile serialized as JSON, with Moshi annotations mapping snake_case keys such
 * as account_type to properties.
 */
package com.cysarex.assistant.user

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field is nullable, so a request can carry only some values.
 */
@JsonClass(generateAdapter = true)
@Keep
data class UserDataRequestModel(
    val uid: String?,
    val name: String?,
    val email: String?,
    val phone: String?,
    @Json(name = "account_type")
    val accountType: String?,
    @Json(name = "signin_method")
    val signInMethod: String?,
    @Json(name = "about_you")
    val aboutYou: AboutYouModel?,
    @Json(name = "selected_ally")
    val selectedAlly: String?,
    val allies: List<String>?
)
