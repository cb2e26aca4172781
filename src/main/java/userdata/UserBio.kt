package userdata

/**
 * The user's bio as the app shows and stores it; every field may be missing.
 */
interface UserBio {
    val name: String?
    val likes: String?
    val dislikes: String?
    val otherInfo: String?
}
