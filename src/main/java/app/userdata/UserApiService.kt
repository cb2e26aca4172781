/*
 * Declares the Retrofit contract for the user, ally, SMS verification and audio preview endpoints
 * that the request lambdas call. Every route is an absolute address, which Retrofit uses in place
 * of the base URL. Most calls identify the caller through the X-User-ID, X-Environment, X-Platform
 * and X-AppCheck-Token headers. Each function suspends until the response body is converted to its
 * model type, and Retrofit throws HttpException for non-2xx status codes.
 */
package app.userdata

import com.cysarex.assistant.user.AllyDataRequestModel
import com.cysarex.assistant.user.AllyResponseModel
import com.cysarex.assistant.user.AudioPreviewFullRequest
import com.cysarex.assistant.user.AudioPreviewResponse
import com.cysarex.assistant.user.AudioPreviewVoiceOnlyRequest
import com.cysarex.assistant.user.CreateUserResponse
import com.cysarex.assistant.user.DownloadAllDataResponse
import com.cysarex.assistant.user.GenerateSmsCodeRequest
import com.cysarex.assistant.user.GenerateSmsCodeResponse
import com.cysarex.assistant.user.GetUserAlliesResponse
import com.cysarex.assistant.user.PrebuiltAlliesResponse
import com.cysarex.assistant.user.RemoveAllyResponse
import com.cysarex.assistant.user.UpdateUserResponse
import com.cysarex.assistant.user.UserBioResponse
import com.cysarex.assistant.user.UserDataRequestModel
import com.cysarex.assistant.user.UserExistsResponse
import com.cysarex.assistant.user.VerifyCodeRequest
import com.cysarex.assistant.user.VerifyCodeResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.DELETE
import retrofit2.http.Query

interface UserApiService {
    /**
     * Sends the full UserDataRequestModel as the JSON body, and the user is named only by the
     * X-User-ID header.
     */
    @PUT("https://update-user.functions.example")
    suspend fun updateUser(
        @Header("X-User-ID") userId: String,
        @Body request: UserDataRequestModel,
        @Header("X-Environment") environment: String,
        @Header("X-Platform") platform: String,
        @Header("X-AppCheck-Token") appCheckToken: String,
    ): UpdateUserResponse

    // *********** SMS Verification *********
    @Headers("Content-Type: application/json")
    @POST("https://generate-twilio-sms-code.functions.example")
    suspend fun generateSmsCode(
        @Header("Authorization") auth: String,
        @Body code: GenerateSmsCodeRequest,
    ): GenerateSmsCodeResponse

    /**
     * Unlike the other calls, the two SMS calls authenticate with an Authorization header instead
     * of the App Check and environment headers, and they set the JSON content type explicitly.
     */
    @Headers("Content-Type: application/json")
    @POST("https://verify-twilio-sms-code.functions.example")
    suspend fun verifySmsCode(
        @Header("Authorization") auth: String,
        @Body code: VerifyCodeRequest,
    ): VerifyCodeResponse

    // *********** Allies *********
    @GET("https://fetch-prebuilt-allies.functions.example")
    suspend fun fetchPrebuiltAllies(
        @Header("X-Environment") environment: String,
        @Header("X-Platform") platform: String,
        @Header("X-AppCheck-Token") appCheckToken: String,
    ): PrebuiltAlliesResponse

    /**
     * Returns the allies tied to the X-User-ID user, whereas fetchPrebuiltAllies above sends no
     * user id.
     */
    @GET("https://get-user-allies.functions.example")
    suspend fun getUserAllies(
        @Header("X-User-ID") userId: String,
        @Header("X-Environment") environment: String,
        @Header("X-Platform") platform: String,
        @Header("X-AppCheck-Token") appCheckToken: String,
    ): GetUserAlliesResponse

    /**
     * The ally id travels as the ally_id query parameter while the new data is the body. A null
     * environment makes Retrofit leave out the X-Environment header.
     */
    @PUT("https://update-ally.functions.example")
    suspend fun updateAlly(
        @Query("ally_id") allyId: String,
        @Header("X-User-ID") userId: String,
        @Body request: AllyDataRequestModel,
        @Header("X-Environment") environment: String?,
        @Header("X-Platform") platform: String,
        @Header("X-AppCheck-Token") appCheckToken: String,
    ): AllyResponseModel

    /**
     * No ally id is sent, and the result uses AllyResponseModel, the same type updateAlly returns.
     */
    @POST("https://create-ally.functions.example")
    suspend fun createAlly(
        @Header("X-User-ID") userId: String,
        @Body request: AllyDataRequestModel,
        @Header("X-Environment") environment: String,
        @Header("X-Platform") platform: String,
        @Header("X-AppCheck-Token") appCheckToken: String,
    ): AllyResponseModel

    /**
     * A DELETE with no body, which identifies the ally by query parameter and its owner by header.
     */
    @DELETE("https://remove-user-ally.functions.example")
    suspend fun removeUserAlly(
        @Query("ally_id") allyId: String,
        @Header("X-User-ID") userId: String,
        @Header("X-Environment") environment: String,
        @Header("X-Platform") platform: String,
        @Header("X-AppCheck-Token") appCheckToken: String,
    ): RemoveAllyResponse

    // *********** Ally Audio Generation *********
    @POST("https://generate-audio-preview.functions.example")
    suspend fun generateAudioPreview(
        @Body request: AudioPreviewFullRequest,
        @Header("X-Environment") environment: String?,
        @Header("X-Platform") platform: String,
        @Header("X-AppCheck-Token") appCheckToken: String,
    ): AudioPreviewResponse

    /**
     * Posts to the same endpoint as generateAudioPreview and differs only in the body model it
     * serializes.
     */
    @POST("https://generate-audio-preview.functions.example")
    suspend fun generateAudioPreviewVoiceOnly(
        @Body request: AudioPreviewVoiceOnlyRequest,
        @Header("X-Environment") environment: String?,
        @Header("X-Platform") platform: String,
        @Header("X-AppCheck-Token") appCheckToken: String,
    ): AudioPreviewResponse

    // *********** User Data *********
    @GET("https://check-user-exists.functions.example")
    suspend fun checkUserExists(
        @Header("X-User-ID") userId: String,
        @Header("X-Environment") environment: String,
        @Header("X-Platform") platform: String,
        @Header("X-AppCheck-Token") appCheckToken: String,
    ): UserExistsResponse

    /**
     * Takes the same headers and body type as updateUser, but POSTs to the create endpoint and
     * returns a CreateUserResponse.
     */
    @POST("https://create-user.functions.example")
    suspend fun createUser(
        @Header("X-User-ID") userId: String,
        @Body request: UserDataRequestModel,
        @Header("X-Environment") environment: String,
        @Header("X-Platform") platform: String,
        @Header("X-AppCheck-Token") appCheckToken: String,
    ): CreateUserResponse

    /**
     * A GET whose only inputs are headers, with the whole export arriving as one
     * DownloadAllDataResponse.
     */
    @GET("https://download-all-data.functions.example")
    suspend fun downloadAllData(
        @Header("X-User-ID") userId: String,
        @Header("X-Environment") environment: String,
        @Header("X-Platform") platform: String,
        @Header("X-AppCheck-Token") appCheckToken: String,
    ): DownloadAllDataResponse

    /**
     * A header-only GET like checkUserExists, returning a UserBioResponse.
     */
    @GET("https://get-user-bio.functions.example")
    suspend fun getUserBio(
        @Header("X-User-ID") userId: String,
        @Header("X-Environment") environment: String,
        @Header("X-Platform") platform: String,
        @Header("X-AppCheck-Token") appCheckToken: String,
    ): UserBioResponse

    /**
     * Unlike the other user calls, the user id goes in the user_id query parameter rather than
     * X-User-ID, and the result reuses UpdateUserResponse.
     */
    @GET("https://delete-user.functions.example")
    suspend fun deleteUser(
        @Query("user_id") allyId: String,
        @Header("X-Environment") environment: String,
        @Header("X-Platform") platform: String,
        @Header("X-AppCheck-Token") appCheckToken: String,
    ): UpdateUserResponse
}
