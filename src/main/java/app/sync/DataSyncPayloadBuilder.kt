package app.sync

import app.auth.FirebaseAuthWrapper
import app.userdata.UserDataRepo
import app.userdb.UserDbRepo
import com.google.firebase.auth.FirebaseUser
import com.cysarex.assistant.db.user_db.AllyUiModel
import com.cysarex.assistant.db.user_db.UserBioModel
import com.cysarex.assistant.db.user_db.UserDataUiModel
import timber.log.Timber
import app.userdata.runOnIoDispatcher
import app.util4.ErrorResult
import app.util4.Success
import com.cysarex.assistant.user.PrebuiltAllyResponseModel
import fetchresult.FetchFailure
import fetchresult.FetchResult
import fetchresult.FetchSuccess

class DataSyncPayloadBuilder(
    val localRepository: UserDbRepo,
    val remoteService: UserDataRepo,
    val authManager: FirebaseAuthWrapper,
) {
    fun buildUserDataModel(
        model: UserBioModel?,
        selectedAlly: String?,
        alliList: List<AllyUiModel>,
        currentUser: FirebaseUser
    ): UserDataUiModel {
        // Allies without a Firestore id are left out of the payload.
        val result = alliList.filter { it.firestoreId.isNotEmpty() }.map { it.firestoreId }

        // The first provider in providerData order that matches one of the three ids is used; if
        // none match, the value is an empty string and the provider list is logged.
        val providerId = currentUser.providerData.filter { it.providerId in listOf("google.com", "apple.com", "password") }.let {
            if (it.isEmpty()) {
                Timber.d(java.lang.Exception("Empty provider list"), "DataSyncUseCase.initialDataUpload: ${currentUser.providerData}")
                ""
            } else {
                // The filter only keeps entries whose providerId equals a listed string, so it
                // cannot be null here.
                it[0].providerId!!
            }
        }

        val userInfo = (currentUser as jf.e_2).b
        // Bio fields are null when model is null, a null selectedAlly becomes "", and userType is
        // always "basic".
        return UserDataUiModel(
            uid = currentUser.uid,
            name = userInfo.c,
            email = userInfo.e,
            phone = userInfo.f,
            accountType = "basic",
            signInMethod = providerId,
            aboutYou = UserBioModel(
                0,
                dislikes = model?.dislikes,
                likes = model?.likes,
                name = model?.name,
                otherInfo = model?.otherInfo
            ),
            selectedAlly = selectedAlly.orEmpty(),
            allies = result
        )
    }

    /**
     * The prebuilt allies the onboarding offers (GET fetch-prebuilt-allies with the environment, the
     * platform and the App Check token, through runOnIoDispatcher). They are stored with the local
     * allies, whose list (UserDbRepo.alliesState) the ally picker shows: those not stored yet are
     * added, and a stored one (the user's own copy, edited or selected) and the user's other allies
     * stay. They come back as FetchSuccess with that list; a failed call gives FetchFailure with its
     * exception.
     */
    suspend fun fetchPreBuiltAllies(): FetchResult {
        val result = remoteService.runOnIoDispatcher({ token: String, environment: String ->
            remoteService.api.fetchPrebuiltAllies(environment, "android", token)
        }, "fetchPrebuiltAllies")
        return when (result) {
            is Success -> {
                val allies = result.data.preBuiltAllies.orEmpty().map { it.toAllyUiModel() }
                Timber.e("DataSyncUseCase.fetchPreBuiltAllies: ${allies.size} allies")
                allies.filter { localRepository.getAlly(it.localId, null) == null }
                    .forEach { localRepository.insertOrUpdateAlly(it) }
                FetchSuccess(allies)
            }
            is ErrorResult -> FetchFailure(result.exception)
            else -> FetchFailure(IllegalStateException("Unexpected result $result"))
        }
    }

    /**
     * A prebuilt ally as the picker lists it. Its id is the local id, so fetching again finds the
     * same rows. It has no Firestore id until the user's own copy is created (buildUserDataModel
     * leaves such allies out), and nothing is selected here. The backend sends no language or voice
     * name for it, so those stay "" as AllyResponseMapper leaves absent fields.
     */
    private fun PrebuiltAllyResponseModel.toAllyUiModel(): AllyUiModel = AllyUiModel(
        localId = id.orEmpty(),
        allyName = allyName.orEmpty(),
        personality = personality.orEmpty(),
        commStyle = preferredComStyle.orEmpty(),
        language = "",
        languageIso = "",
        voiceId = voice.orEmpty(),
        adjectives = adjectives.orEmpty(),
        voiceName = "",
        isSelected = false,
        backgroundHex = backgroundHex.orEmpty(),
        tintHex = tintHex.orEmpty(),
        iconUrl = icon.orEmpty(),
        allyType = allyType.orEmpty(),
        firestoreId = "",
    )
}
