package app.ally

import com.cysarex.assistant.db.user_db.AllyUiModel
import com.cysarex.assistant.user.AllyDataResponseModel

/**
 * Maps the backend's ally (AllyDataResponseModel, every field nullable) to the app's AllyUiModel.
 * The backend's "id" is the Firestore id; a missing local id falls back to it. Absent strings
 * become "", nothing is selected here (the repository sets the selection when it stores the list),
 * and the backend sends no icon, so iconUrl stays "". obvaRen keeps the model's default.
 */
object AllyResponseMapper {

    fun toAllyUiModel(response: AllyDataResponseModel): AllyUiModel = AllyUiModel(
        localId = response.localId ?: response.allyId.orEmpty(),
        allyName = response.name.orEmpty(),
        personality = response.personality.orEmpty(),
        commStyle = response.communicationStyle.orEmpty(),
        language = response.language.orEmpty(),
        languageIso = response.languageIso.orEmpty(),
        voiceId = response.voiceId.orEmpty(),
        adjectives = response.adjectives.orEmpty(),
        voiceName = response.voiceName.orEmpty(),
        isSelected = false,
        backgroundHex = response.backgroundHex.orEmpty(),
        tintHex = response.tintHex.orEmpty(),
        iconUrl = "",
        allyType = response.type.orEmpty(),
        firestoreId = response.allyId.orEmpty(),
        voicePrompt = response.voicePrompt,
    )
}
