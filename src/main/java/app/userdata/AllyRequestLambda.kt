/*
 * Packages one ally request as a suspend function of the App Check token and environment. The
 * user, request type and extra argument are fixed at construction.
 */
package app.userdata

import com.cysarex.assistant.user.AllyDataRequestModel

/**
 * Lambda for ally-related requests; requestType selects the endpoint
 */
class AllyRequestLambda(
    private val apiHolder: UserDataRepo,
    private val userId: String,
    private val requestType: Int,
    private val secondaryParam: Any,
) : suspend (String, String) -> Any {
    override suspend fun invoke(appCheckToken: String, environment: String): Any {
        val api = apiHolder.api
        // 0 creates an ally from an AllyDataRequestModel, and any other value removes one by id.
        // secondaryParam must match the branch, or the cast throws ClassCastException.
        return when (requestType) {
            0 -> api.createAlly(
                userId,
                secondaryParam as AllyDataRequestModel,
                environment,
                "android",
                appCheckToken,
            )
            else -> api.removeUserAlly(
                userId,
                secondaryParam as String,
                environment,
                "android",
                appCheckToken,
            )
        }
    }
}
