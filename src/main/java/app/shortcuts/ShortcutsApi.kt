/*
 * Declares the shortcut endpoints as Retrofit suspend functions. Each takes the full request URL
 * through @Url instead of a relative path. Each also sends the Authorization header exactly as
 * given, so any prefix the server needs must already be in the string. A non-2xx reply surfaces as
 * an HttpException thrown from the suspend call, and a body that can't be converted also throws.
 */
package app.shortcuts

import com.cysarex.assistant.settings.shortcuts.CreateUpdateShortcutRequest
import com.cysarex.assistant.settings.shortcuts.DeleteShortcutResponse
import com.cysarex.assistant.settings.shortcuts.FetchShortcutsResponse
import com.cysarex.assistant.settings.shortcuts.ShortcutResultModel
import com.cysarex.assistant.settings.shortcuts.UpdateHomeScreenRequest
import com.cysarex.assistant.settings.shortcuts.UpdateHomeScreenResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface ShortcutsApi {
    @GET
    suspend fun fetchShortcuts(
        @Url url: String,
        @Header("Authorization") bearerToken: String,
    ): FetchShortcutsResponse

    @POST
    suspend fun createOrUpdateShortcut(
        @Url url: String,
        @Header("Authorization") bearerToken: String,
        @Body request: CreateUpdateShortcutRequest,
    ): ShortcutResultModel

    /**
     * The id is appended to the given URL as the shortcut_id query parameter, and the request
     * carries no body.
     */
    @DELETE
    suspend fun deleteShortcut(
        @Url url: String,
        @Header("Authorization") bearerToken: String,
        @Query("shortcut_id") shortcutId: String,
    ): DeleteShortcutResponse

    /**
     * This is a POST like createOrUpdateShortcut; only the URL and the body type tell the two
     * calls apart.
     */
    @POST
    suspend fun updateHomeScreen(
        @Url url: String,
        @Header("Authorization") bearerToken: String,
        @Body request: UpdateHomeScreenRequest,
    ): UpdateHomeScreenResponse
}
