package app.shortcuts

import androidx.compose.ui.graphics.Color
import app.auth.FirebaseAuthWrapper
import app.home.ChatMode
import app.home.HomeButtonRepository
import app.home.isAllyButton
import app.util2.toHomeButtonModel
import app.theme.OnMyBlue
import com.cysarex.assistant.db.home_db.HomeButtonModel
import com.cysarex.assistant.settings.shortcuts.Shortcut
import app.assistant.flow.SuspendTaskRunner
import com.cysarex.assistant.settings.shortcuts.CreateUpdateShortcutRequest
import com.cysarex.assistant.settings.shortcuts.DeleteShortcutResponse
import com.cysarex.assistant.settings.shortcuts.ShortcutResultModel
import com.cysarex.assistant.settings.shortcuts.HomeScreenShortcut
import com.cysarex.assistant.settings.shortcuts.UpdateHomeScreenRequest
import com.cysarex.assistant.settings.shortcuts.UpdateHomeScreenResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import timber.log.Timber

class ShortcutsUseCase(
    val repository: ShortcutsRepository,
    val settings: FirebaseAuthWrapper,
    val tracker: HomeButtonRepository,
) {
    /**
     * Returns null both when the button is absent and when the lookup throws. A failure is only
     * logged at debug level.
     */
    suspend fun getShortcut(buttonId: String): HomeButtonModel? =
        try {
            Timber.d("ShortcutsUseCase.getShortcut: Getting shortcut $buttonId")
            repository.getButton(buttonId)?.toHomeButtonModel().also {
                Timber.d("ShortcutsUseCase.getShortcut: Found shortcut $it")
            }
        } catch (e: Exception) {
            Timber.d(e, "ShortcutsUseCase.getShortcut: Failed to get shortcut $buttonId")
            null
        }

    /**
     * Member form of [Shortcut.toHomeButtonModel]: [index] and [visible] are the stored button's
     * own values (null for a shortcut that has no stored button yet).
     */
    fun toHomeButtonModel(shortcut: Shortcut, index: Int?, visible: Boolean?): HomeButtonModel =
        shortcut.toHomeButtonModel(position = index, add_to_home = visible)

    fun HomeButtonModel.toShortcut() =
        Shortcut(
            id = this.btnId,
            name = this.text,
            medium =
                when (this.operation) {
                    ChatMode.TEXT_CHAT -> "text"
                    // VOICE_CHAT is written back as "call". The reverse mapping also turns
                    // "voice", null and unknown media into VOICE_CHAT, so a round trip can change
                    // medium.
                    ChatMode.VOICE_CHAT -> "call"
                    ChatMode.TAKE_PHOTO -> "photo"
                    ChatMode.IMPORT_PHOTO -> "import"
                },
            allyId = this.agent.takeIf { it.isNotBlank() },
            prompt = this.prompt,
            position = this.index,
            isDefault = this.isAllyButton(),
            null,
            null,
            null,
            null,
        )

    /** The auth wrapper under the name the flow bodies in SuspendTaskRunner use. */
    val auth: FirebaseAuthWrapper get() = settings

    /**
     * Creates or updates the shortcut on the server, then stores the returned one locally; the
     * body is SuspendTaskRunner.createOrUpdateShortcut. Emits one success or one failure.
     */
    fun createOrUpdateShortcut(request: CreateUpdateShortcutRequest): Flow<Result<ShortcutResultModel>> =
        flow { with(SuspendTaskRunner()) { createOrUpdateShortcut(this@ShortcutsUseCase, request) } }

    /**
     * Deletes the shortcut on the server, then the local row; the body is
     * SuspendTaskRunner.deleteShortcut. Emits one success or one failure.
     */
    fun deleteShortcut(shortcutId: String): Flow<Result<DeleteShortcutResponse>> =
        flow { with(SuspendTaskRunner()) { deleteShortcut(this@ShortcutsUseCase, shortcutId) } }

    /**
     * Saves the edited home screen layout: the visible buttons' ids and positions go to the server,
     * and only once it accepts them is every button's position and visibility stored locally (as
     * createOrUpdateShortcut writes after the server). The server's answer is emitted as one
     * success or one failure; a missing token throws, for the caller's catch.
     */
    fun saveButtons(buttons: List<HomeButtonModel>): Flow<Result<UpdateHomeScreenResponse>> =
        flow {
            val token = auth.getBearerToken()
            if (token.isNullOrBlank()) {
                throw IllegalStateException("Authentication required - no valid auth token")
            }
            val request = UpdateHomeScreenRequest(
                buttons.filter { it.visible }.map { HomeScreenShortcut(it.btnId, it.index) }
            )
            val result = try {
                Result.success(repository.updateHomeScreenApi(token, request))
            } catch (e: Exception) {
                Timber.d(e, "ShortcutsUseCase.saveButtons: Failed to update home screen")
                Result.failure(e)
            }
            if (result.isSuccess) {
                buttons.forEach { repository.insertOrUpdateShortcut(it) }
            }
            emit(result)
        }

    companion object {
        // An explicit position overrides the shortcut's own position, and -1 is used when both are
        // missing. A blank allyId becomes "default", null text fields become empty strings, and a
        // null add_to_home hides the button.
        fun Shortcut.toHomeButtonModel(
            position: Int? = null,
            add_to_home: Boolean? = false,
        ) = HomeButtonModel(
            btnId = this.id ?: "",
            text = this.name ?: "",
            index = position ?: this.position?.toInt() ?: -1,
            visible = add_to_home ?: false,
            containerColor = Color(0xFF7D71F7),
            contentColor = OnMyBlue,
            operation =
                when (this.medium?.lowercase()) {
                    "text" -> ChatMode.TEXT_CHAT
                    "call" -> ChatMode.VOICE_CHAT
                    "photo" -> ChatMode.TAKE_PHOTO
                    "import" -> ChatMode.IMPORT_PHOTO
                    "voice" -> ChatMode.VOICE_CHAT
                    else -> ChatMode.VOICE_CHAT
                },
            agent = this.allyId.takeIf { it.isNullOrBlank().not() } ?: "default",
            prompt = this.prompt ?: "",
        )
    }
}
