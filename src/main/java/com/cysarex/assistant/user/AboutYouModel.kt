/*
 * A user bio exposed through UserBio and read and written by a Moshi-generated adapter, with every
 * field a nullable string.
 */
package com.cysarex.assistant.user

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import userdata.UserBio

/**
 * otherInfo maps to the JSON key other_info, and the other three properties use their own names as
 * keys.
 */
@Keep
@JsonClass(generateAdapter = true)
data class AboutYouModel(
	override val dislikes: String?,
	override val likes: String?,
	override val name: String?,
	@Json(name = "other_info") override val otherInfo: String?
) : UserBio
