/*
 * Pairs an integer id with the nullable bio fields that the UserBio interface requires.
 */
package com.cysarex.assistant.db.user_db

import androidx.annotation.Keep
import userdata.UserBio

@Keep
data class UserBioModel(
    val id: Int,
    override val name: String?,
    override val likes: String?,
    override val dislikes: String?,
    override val otherInfo: String?,
) : UserBio
