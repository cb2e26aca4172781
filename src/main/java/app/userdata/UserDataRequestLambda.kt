/*
 * Packages a create or an update of the user's data as a suspend function of the App Check token
 * and environment.
 */
package app.userdata

import com.cysarex.assistant.user.UserDataRequestModel

/**
 * Lambda for user-related requests; requestType selects the endpoint
 */
class UserDataRequestLambda(
    private val apiHolder: UserDataRepo,
    private val userId: String,
    private val requestType: Int,
    private val userData: UserDataRequestModel,
) : suspend (String, String) -> Any {
    override suspend fun invoke(appCheckToken: String, environment: String): Any {
        val api = apiHolder.api
        // Only 0 creates, and every other requestType updates; both send the same userData.
        return when (requestType) {
            0 -> api.createUser(userId, userData, environment, "android", appCheckToken)
            else -> api.updateUser(userId, userData, environment, "android", appCheckToken)
        }
    }
}
