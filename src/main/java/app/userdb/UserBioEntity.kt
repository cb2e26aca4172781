/*
 * A stored user bio: id, required userName, optional likes, dislikes, misc.
 */
package app.userdb

data class UserBioEntity(
    val id: Int,
    val userName: String,
    val likes: String?,
    val dislikes: String?,
    val misc: String?,
)
