package com.cysarex.assistant.user

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import userdata.BrandConfig

/**
 * Every field is nullable, so absent JSON keys decode as null; "other_info" maps to otherInfo.
 */
@Keep
@JsonClass(generateAdapter = true)
data class AboutYouModel(
	val dislikes: String?,
	val likes: String?,
	val name: String?,
	@Json(name = "other_info") val otherInfo: String?
) : BrandConfig
