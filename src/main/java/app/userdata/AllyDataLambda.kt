/*
 * Binds an ally update into a two-string suspend callback: run through runOnIoDispatcher, param1
 * is the seed and param2 the App Check token passed to updateAlly.
 */
package app.userdata

import com.cysarex.assistant.user.AllyDataRequestModel

internal class AllyDataLambda(
    private val repo: UserDataRepo,
    private val method: String,
    private val userId: String,
    private val model: AllyDataRequestModel
) : suspend (String, String?) -> Any? {

    override suspend fun invoke(param1: String, param2: String?): Any? {
        return repo.api.updateAlly(method, userId, model, param2, "android", param1)
    }
}
