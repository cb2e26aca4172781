/*
 * Packages one request that needs only the user id as a suspend function of the App Check token
 * and environment, and returns the untyped response.
 */
package app.userdata

/**
 * Lambda for requests with userId parameter; requestType selects the endpoint
 */
class UserIdRequestLambda(
    private val apiHolder: UserDataRepo,
    private val userId: String,
    private val requestType: Int,
) : suspend (String, String) -> Any {
    override suspend fun invoke(appCheckToken: String, environment: String): Any {
        val api = apiHolder.api
        // 0 checks existence, 1 deletes, 2 downloads all data and 3 fetches allies. Every other
        // value, negatives included, fetches the bio.
        return when (requestType) {
            0 -> api.checkUserExists(userId, environment, "android", appCheckToken)
            1 -> api.deleteUser(userId, environment, "android", appCheckToken)
            2 -> api.downloadAllData(userId, environment, "android", appCheckToken)
            3 -> api.getUserAllies(userId, environment, "android", appCheckToken)
            else -> api.getUserBio(userId, environment, "android", appCheckToken)
        }
    }
}
