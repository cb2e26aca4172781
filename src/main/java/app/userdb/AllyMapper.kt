/*
 * Converts ally and user data between the stored AllyEntity, the AllyUiModel the app works with
 * and the user request models, and holds the migrations that UserDatabaseProvider registers. Each
 * mapper copies fields one to one except the comm style, which the entity keeps in two columns and
 * the UI model in one, and the bio, which gets a fixed id and a non-null name. The plain functions
 * at the end forward to the extension forms.
 */
package app.userdb

import app.home.UserDbMigration
import com.cysarex.assistant.db.user_db.AllyUiModel
import com.cysarex.assistant.db.user_db.UserBioModel
import com.cysarex.assistant.db.user_db.UserDataUiModel
import com.cysarex.assistant.user.AboutYouModel
import com.cysarex.assistant.user.UserDataRequestModel

object AllyMapper {
    /**
     * Passed in this order to the database builder by UserDatabaseProvider.
     */
    val MIGRATION_1_2 = UserDbMigration(1, 2, 3)
    val MIGRATION_2_3 = UserDbMigration(2, 3, 4)
    val MIGRATION_3_4 = UserDbMigration(3, 4, 5)
    val MIGRATION_4_5 = UserDbMigration(4, 5, 6)
    val MIGRATION_5_4 = UserDbMigration(5, 4, 7)

    /**
     * Example: preferred "calm" and restricted "brief" give commStyle "calm brief"; toAllyEntity
     * then stores preferred "calm brief" and restricted "", and mapping back gives "calm brief"
     * again.
     */
    fun AllyEntity.toAllyUiModel(): AllyUiModel {
        return AllyUiModel(
            localId = this.allyId,
            allyName = this.allyName,
            personality = this.personality,
            // Trimmed, so an empty part adds no space that a save would store and the next load
            // would grow.
            commStyle = "${this.preferredCommStyle} ${this.restrictedCommStyle}".trim(),
            language = this.language,
            languageIso = this.languageIso,
            voiceId = this.voiceId,
            adjectives = this.adjectives,
            voiceName = this.voiceName,
            isSelected = this.isSelected,
            backgroundHex = this.backgroundHex,
            tintHex = this.tintHex,
            iconUrl = this.iconUrl,
            allyType = this.allyType,
            firestoreId = this.firestoreId,
            voicePrompt = this.voicePrompt,
            obvaRen = this.obvaRen,
        )
    }

    /**
     * The bio always gets id 0, and a null name becomes an empty string; the other fields are
     * copied unchanged.
     */
    fun AboutYouModel.toUserBioModel(): UserBioModel {
        return UserBioModel(
            id = 0,
            dislikes = this.dislikes,
            likes = this.likes,
            name = this.name ?: "",
            otherInfo = this.otherInfo,
        )
    }

    /**
     * aboutYou is rebuilt as a new AboutYouModel from its four fields, or stays null; selectedAlly
     * and allies are passed through unchanged.
     */
    fun UserDataUiModel.toUserDataRequestModel(): UserDataRequestModel {
        return UserDataRequestModel(
            uid = this.uid,
            name = this.name,
            email = this.email,
            phone = this.phone,
            accountType = this.accountType,
            signInMethod = this.signInMethod,
            aboutYou = this.aboutYou?.let {
                AboutYouModel(
                    dislikes = it.dislikes,
                    likes = it.likes,
                    name = it.name,
                    otherInfo = it.otherInfo,
                )
            },
            selectedAlly = this.selectedAlly,
            allies = this.allies,
        )
    }

    /**
     * The whole commStyle goes into preferredCommStyle and restrictedCommStyle is left empty, so
     * the two columns come back joined rather than split.
     */
    fun AllyUiModel.toAllyEntity(): AllyEntity {
        return AllyEntity(
            allyId = this.localId,
            allyName = this.allyName,
            personality = this.personality,
            preferredCommStyle = this.commStyle,
            restrictedCommStyle = "",
            language = this.language,
            languageIso = this.languageIso,
            voiceId = this.voiceId,
            adjectives = this.adjectives,
            voiceName = this.voiceName,
            isSelected = this.isSelected,
            backgroundHex = this.backgroundHex,
            tintHex = this.tintHex,
            iconUrl = this.iconUrl,
            allyType = this.allyType,
            firestoreId = this.firestoreId,
            voicePrompt = this.voicePrompt,
            obvaRen = this.obvaRen,
        )
    }

    // The same three mappings in the plain call form that some callers use,
    // e.g. AllyMapper.toAllyUiModel(entity).
    @JvmName("toAllyUiModelOf")
    fun toAllyUiModel(entity: AllyEntity): AllyUiModel = entity.toAllyUiModel()

    /**
     * Each plain function has its own JvmName because it would otherwise compile to the same JVM
     * signature as the extension it calls, whose receiver becomes the first parameter.
     */
    @JvmName("toAllyEntityOf")
    fun toAllyEntity(model: AllyUiModel): AllyEntity = model.toAllyEntity()

    @JvmName("toUserBioModelOf")
    fun toUserBioModel(model: AboutYouModel): UserBioModel = model.toUserBioModel()

    /** The backend's ally, as the user-allies loader maps it (see AllyResponseMapper). */
    @JvmName("toAllyUiModelOfResponse")
    fun toAllyUiModel(response: com.cysarex.assistant.user.AllyDataResponseModel): AllyUiModel =
        app.ally.AllyResponseMapper.toAllyUiModel(response)
}
