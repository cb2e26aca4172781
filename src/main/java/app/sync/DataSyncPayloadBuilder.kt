package app.sync

import app.auth.FirebaseAuthWrapper
import app.userdata.UserDataRepo
import app.userdb.UserDbRepo
import com.google.firebase.auth.FirebaseUser
import com.cysarex.assistant.db.user_db.AllyUiModel
import com.cysarex.assistant.db.user_db.UserBioModel
import com.cysarex.assistant.db.user_db.UserDataUiModel
import timber.log.Timber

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
}
