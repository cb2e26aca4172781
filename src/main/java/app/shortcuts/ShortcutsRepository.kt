/*
 * Combines local storage and remote calls for home-screen shortcuts. The local methods forward
 * directly to HomeButtonRepository, and allButtons exposes that repository's button flow as is.
 * The remote methods go through a ShortcutsApi client. Each remote call passes its own endpoint
 * URL and a bearer token, logs any failure and rethrows it unchanged. Local and remote changes are
 * separate calls, so callers must invoke both to keep them aligned.
 */
package app.shortcuts

import app.home.HomeButtonEntity
import app.home.HomeButtonRepository
import app.util4.HttpClientFactory
import app.util4.Idle
import com.cysarex.assistant.db.home_db.HomeButtonModel
import com.cysarex.assistant.settings.shortcuts.CreateUpdateShortcutRequest
import com.cysarex.assistant.settings.shortcuts.UpdateHomeScreenRequest
import com.cysarex.assistant.settings.shortcuts.DeleteShortcutResponse
import com.cysarex.assistant.settings.shortcuts.FetchShortcutsResponse
import com.cysarex.assistant.settings.shortcuts.ShortcutResultModel
import com.cysarex.assistant.settings.shortcuts.UpdateHomeScreenResponse
import kotlinx.coroutines.flow.Flow
import timber.log.Timber

class ShortcutsRepository(
    private val database: HomeButtonRepository
) {
    // Database methods
    val allButtons: Flow<List<HomeButtonModel>> = database.allButtons

    /**
     * Built once when the repository is constructed, with Idle() and a base address; each API
     * method below still supplies its own url argument.
     */
    private val api = HttpClientFactory
        .createClient(Idle(), "https://create-update-shortcut-xpuwfvhtfq-uc.a.run.app")
        .create(ShortcutsApi::class.java)

    /**
     * Writes only the local database; no API request is made here.
     */
    suspend fun insertOrUpdateShortcut(shortcut: HomeButtonModel) {
        Timber.e("ShortcutsRepo: Insert/update shortcut $shortcut")
        database.insertOrUpdateButton(shortcut)
    }

    /**
     * Removes the button locally only; the server copy is removed through deleteShortcutApi.
     */
    suspend fun deleteShortcut(buttonId: String) {
        Timber.e("ShortcutsRepo: Deleting shortcut $buttonId")
        database.deleteButton(buttonId)
    }

    /**
     * The nullable result comes straight from HomeButtonRepository, so a missing id yields null.
     */
    suspend fun getButton(btnId: String): HomeButtonEntity? {
        return database.getButton(btnId)
    }

    // API methods
    suspend fun fetchShortcutsApi(token: String): FetchShortcutsResponse {
        Timber.e("ShortcutsRepo: Fetching shortcuts from API")
        // The catch only logs. The exception is rethrown as is, so network and HTTP failures still
        // reach the caller.
        return try {
            api.fetchShortcuts(
                url = "https://fetch-shortcuts-xpuwfvhtfq-uc.a.run.app",
                bearerToken = token
            )
        } catch (e: Exception) {
            Timber.d(e, "ShortcutsRepo.fetchShortcutsApi: Failed")
            throw e
        }
    }

    suspend fun createOrUpdateShortcutApi(
        token: String,
        request: CreateUpdateShortcutRequest
    ): ShortcutResultModel {
        Timber.e("ShortcutsRepo: Creating/updating shortcut via API: ${request.name}")
        // Same log-and-rethrow handling; the parsed ShortcutResultModel is returned unchanged on
        // success.
        return try {
            api.createOrUpdateShortcut(
                url = "https://create-update-shortcut-xpuwfvhtfq-uc.a.run.app",
                bearerToken = token,
                request = request
            )
        } catch (e: Exception) {
            Timber.d(e, "ShortcutsRepo.createOrUpdateShortcutApi: Failed")
            throw e
        }
    }

    suspend fun deleteShortcutApi(token: String, shortcutId: String): DeleteShortcutResponse {
        Timber.e("ShortcutsRepo: Deleting shortcut via API: $shortcutId")
        // The shortcut id goes to the delete endpoint alongside the token; the local row is not
        // touched.
        return try {
            api.deleteShortcut(
                url = "https://delete-shortcut-xpuwfvhtfq-uc.a.run.app",
                bearerToken = token,
                shortcutId = shortcutId
            )
        } catch (e: Exception) {
            Timber.d(e, "ShortcutsRepo.deleteShortcutApi: Failed")
            throw e
        }
    }

    suspend fun updateHomeScreenApi(
        token: String,
        request: UpdateHomeScreenRequest
    ): UpdateHomeScreenResponse {
        Timber.e("ShortcutsRepo: Updating home screen via API")
        // Same pattern as the other API calls: one request with the token, and any failure is
        // logged and rethrown.
        return try {
            api.updateHomeScreen(
                url = "https://update-home-screen-xpuwfvhtfq-uc.a.run.app",
                bearerToken = token,
                request = request
            )
        } catch (e: Exception) {
            Timber.d(e, "ShortcutsRepo.updateHomeScreenApi: Failed")
            throw e
        }
    }
}
