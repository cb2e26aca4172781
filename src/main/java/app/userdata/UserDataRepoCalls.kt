package app.userdata

import app.assistant.flow.SuspendTaskRunner
import app.util4.ResultModel
import com.cysarex.assistant.user.CreateUserResponse
import com.cysarex.assistant.user.DownloadAllDataResponse
import com.cysarex.assistant.user.GetUserAlliesResponse
import com.cysarex.assistant.user.UpdateUserResponse
import com.cysarex.assistant.user.UserDataRequestModel
import com.cysarex.assistant.user.UserExistsResponse

/**
 * UserDataApiRepo.executeApiCall under the name and argument order the sync steps call it by.
 * [request] is one backend call, run with the App Check token and the environment; the body is
 * SuspendTaskRunner.fetchAppCheckToken, which gives Success with the response, or ErrorResult when
 * the call throws or returns null.
 */
@Suppress("UNCHECKED_CAST")
suspend fun <T> UserDataRepo.runOnIoDispatcher(request: suspend (String, String) -> T, name: String): ResultModel<T> =
    SuspendTaskRunner().fetchAppCheckToken(this, name) { token, environment ->
        request(token as String, environment)
    } as ResultModel<T>

/** The same, for callers that name the request through one of the functions below. */
suspend fun <T> UserDataRepo.runOnIoDispatcher(request: () -> (suspend (String, String) -> T), name: String): ResultModel<T> =
    runOnIoDispatcher(request(), name)

// The requests by endpoint: each is the request lambda of UserIdRequestLambda or
// UserDataRequestLambda with its requestType, typed by the response the endpoint returns.

fun UserDataRepo.checkUserExists(userIdToken: String): suspend (String, String) -> UserExistsResponse =
    { token, environment -> UserIdRequestLambda(this, userIdToken, 0)(token, environment) as UserExistsResponse }

fun UserDataRepo.deleteUser(userIdToken: String): suspend (String, String) -> UpdateUserResponse =
    { token, environment -> UserIdRequestLambda(this, userIdToken, 1)(token, environment) as UpdateUserResponse }

fun UserDataRepo.downloadAllData(userIdToken: String): suspend (String, String) -> DownloadAllDataResponse =
    { token, environment -> UserIdRequestLambda(this, userIdToken, 2)(token, environment) as DownloadAllDataResponse }

fun UserDataRepo.getUserAllies(userIdToken: String): suspend (String, String) -> GetUserAlliesResponse =
    { token, environment -> UserIdRequestLambda(this, userIdToken, 3)(token, environment) as GetUserAlliesResponse }

fun UserDataRepo.createUser(userIdToken: String, userDataModel: UserDataRequestModel): suspend (String, String) -> CreateUserResponse =
    { token, environment -> UserDataRequestLambda(this, userIdToken, 0, userDataModel)(token, environment) as CreateUserResponse }

fun UserDataRepo.updateUser(userIdToken: String, userDataModel: UserDataRequestModel): suspend (String, String) -> UpdateUserResponse =
    { token, environment -> UserDataRequestLambda(this, userIdToken, 1, userDataModel)(token, environment) as UpdateUserResponse }

/**
 * Removes the ally from the user's backend account: AllyRequestLambda with requestType 1, run
 * through [runOnIoDispatcher]; a failure comes back as ErrorResult rather than thrown. That kind
 * hands its first value to removeUserAlly's ally_id and its second to the X-User-ID header, so the
 * ally's id comes first here.
 */
suspend fun UserDataRepo.removeUserAlly(userIdToken: String, firestoreId: String): ResultModel<Any> =
    runOnIoDispatcher(AllyRequestLambda(this, firestoreId, 1, userIdToken), "removeUserAlly")
