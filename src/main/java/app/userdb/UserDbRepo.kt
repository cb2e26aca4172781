/*
 * Keeps the user's bio and ally list in Room tables and mirrors them in memory, where plain fields
 * and StateFlows hold the latest bio, selected ally and ally list for readers. The constructor
 * opens or reuses the shared UserDatabase, so DAO calls work as soon as the object exists. Reads
 * and writes go through the two DAOs. The clear methods also reset the memory copies directly.
 * initUserDataSync starts collectors that hand each table emission back to this repo. The
 * extension functions at the end give UserDbHolder the deleteAll, insert and observeUserBio calls
 * the repo uses as UserDao.
 */
package app.userdb
import timber.log.a

import android.content.Context
import com.cysarex.assistant.db.user_db.AllyUiModel
import com.cysarex.assistant.db.user_db.UserBioModel
import com.cysarex.assistant.db.user_db.UserDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import androidx.room.coroutines.createFlow
import app.ally.dispatch.ListeningMode
import kotlinx.coroutines.flow.Flow
// import app.background.DispatchingSuspendLambda (no file holds it: see the launch below)
import app.auth.AuthManager
import app.auth.ScopeProvider
import timber.log.Timber
import t2.e

class UserDbRepo(context: Context, authManager: AuthManager, scopeProvider: ScopeProvider) {
    /**
     * userBio and selectedAlly are plain copies kept beside the flows; the clear methods and
     * setSelectedAllyByLocalId set each copy together with its flow, so the two agree after those
     * calls.
     */
    var userBio: UserBioModel? = null
    var selectedAlly: AllyUiModel? = null
    val userDao: UserDao
    val allyDao: AllyDao
    /**
     * The list that getAllAllies serves and deleteAlly counts. An empty list counts as not loaded,
     * so it never stops a DAO read.
     */
    var cachedAllies: List<AllyUiModel>
    val userBioFlow: MutableStateFlow<UserBioModel?>
    val userBioState: StateFlow<UserBioModel?>
    val selectedAllyFlow: MutableStateFlow<AllyUiModel?>
    val selectedAllyState: StateFlow<AllyUiModel?>
    val alliesFlow: MutableStateFlow<List<AllyUiModel>>
    val alliesState: StateFlow<List<AllyUiModel>>

    init {
        CoroutineScope(Dispatchers.IO)
        // Shared database instance, created once on first use
        val database = synchronized(UserDatabase) {
            // Locking on the UserDatabase object makes the null check and the assignment one step,
            // so two repos built at the same time share a single database instead of each building
            // one.
            var instance = UserDatabase.instance
            if (instance == null) {
                instance = UserDatabase.buildDatabase(context)
                UserDatabase.instance = instance
            }
            instance
        }
        this.userDao = database.userDao()
        this.allyDao = database.allyDao()
        this.cachedAllies = emptyList()
        this.userBioFlow = MutableStateFlow<UserBioModel?>(null)
        this.userBioState = userBioFlow.asStateFlow()
        this.selectedAllyFlow = MutableStateFlow<AllyUiModel?>(null)
        this.selectedAllyState = selectedAllyFlow.asStateFlow()
        // alliesFlow starts from cachedAllies, which is empty here, so its first value is an empty
        // list.
        this.alliesFlow = MutableStateFlow(this.cachedAllies)
        this.alliesState = alliesFlow.asStateFlow()
    }

    /**
     * The table is emptied first. If deleteAll throws, the fields and flows keep their old values
     * and false is returned. On success the flows are reset here directly rather than left to a
     * later table emission.
     */
    suspend fun clearAllAllyData(): Boolean {
        Timber.a.e("UserLocalDbRepo.clearAllAllyData: Clearing all ally data from database")
        return try {
            this.allyDao.deleteAll()
            this.selectedAlly = null
            this.cachedAllies = emptyList()
            this.selectedAllyFlow.value = null
            this.alliesFlow.value = emptyList()
            Timber.a.e("UserLocalDbRepo.clearAllAllyData: Successfully cleared all ally data")
            true
        } catch (e: Exception) {
            Timber.a.d(e, "UserLocalDbRepo.clearAllAllyData: Failed to clear ally data")
            false
        }
    }

    /**
     * The order is the same as in clearAllAllyData, over both tables. A throw skips every
     * in-memory reset, so if the user delete succeeds and the ally delete throws, the bio rows are
     * gone while userBio still holds the old bio.
     */
    suspend fun clearAllUserData(): Boolean {
        Timber.a.e("UserLocalDbRepo.clearAllUserData: Clearing all user data from database")
        return try {
            this.userDao.deleteAll()
            this.allyDao.deleteAll()
            this.userBio = null
            this.selectedAlly = null
            this.cachedAllies = emptyList()
            this.userBioFlow.value = null
            this.selectedAllyFlow.value = null
            this.alliesFlow.value = emptyList()
            Timber.a.e("UserLocalDbRepo.clearAllUserData: Successfully cleared all user data")
            true
        } catch (e: Exception) {
            Timber.a.d(e, "UserLocalDbRepo.clearAllUserData: Failed to clear user data")
            false
        }
    }

    suspend fun deleteAlly(allyUiModel: AllyUiModel): Boolean {
        Timber.a.e("UserLocalDbRepo.deleteAlly: " + allyUiModel)
        // The guard counts cachedAllies, not the table. A cache of [A] returns false and deletes
        // nothing, and an empty cache also refuses. Only the table row is deleted; cachedAllies
        // and the flows are not touched here.
        if (this.cachedAllies.size <= 1) {
            return false
        }
        val localId = allyUiModel.localId
        this.allyDao.deleteByLocalId(localId)
        return true
    }

    suspend fun getAllAllies(): List<AllyUiModel> {
        // A non-empty cache is returned as is, even if the table has changed since. Only an empty
        // cache reaches allyDao.getAll, and a null result caches an empty list, so the next call
        // queries again.
        if (this.cachedAllies.isNotEmpty()) {
            Timber.a.a("UserDbRepo.getAllAllies: " + this.cachedAllies)
            return this.cachedAllies
        }
        val entities = this.allyDao.getAll()
        val allies = if (entities != null) {
            entities.map { AllyMapper.toAllyUiModel(it) }
        } else {
            emptyList()
        }
        this.cachedAllies = allies
        return allies
    }

    suspend fun getAlly(localId: String?, firestoreId: String?): AllyUiModel? {
        val allyEntity = this.allyDao.getAlly(localId, firestoreId)
        val allyUiModel = if (allyEntity != null) AllyMapper.toAllyUiModel(allyEntity) else null
        Timber.a.e("UserDbRepo.getAlly: " + allyUiModel)
        return allyUiModel
    }

    suspend fun getSelectedAlly(): AllyUiModel? {
        Timber.a.e("UserLocalDbRepo.getSelectedAlly: ")
        val allyEntity = this.allyDao.getSelectedAlly()
        if (allyEntity != null) {
            return AllyMapper.toAllyUiModel(allyEntity)
        }
        return null
    }

    fun initUserDataSync(coroutineScope: CoroutineScope) {
        Timber.a.e("UserDbRepo.initUserDataSync: ")
        // Each launch runs UserSyncCoroutine with this repo and a mode: 0 for the bio, 1 for the
        // selected ally and 2 for the ally list. Each one collects a StateFlow, so it keeps
        // running until coroutineScope is cancelled.
        coroutineScope.launch(block = UserSyncCoroutine(this, 0))
        coroutineScope.launch(block = UserSyncCoroutine(this, 1))
        // Left out (README): the fourth sync coroutine's class and its kind 7 body are in no file, and
        // the other three collectors already fill every cached field, so its role can't be read.
        // coroutineScope.launch(block = DispatchingSuspendLambda(this, null, 7))
        coroutineScope.launch(block = UserSyncCoroutine(this, 2))
    }

    suspend fun insertAllAllies(list: List<AllyUiModel>) {
        Timber.a.e("UserDbRepo.insertAllAllies: " + list)
        val entities = list.map { AllyMapper.toAllyEntity(it) }
        this.allyDao.insertAll(entities)
    }

    suspend fun insertOrUpdateAlly(allyUiModel: AllyUiModel) {
        Timber.a.e("UserLocalDbRepo.insertOrUpdateAlly: " + allyUiModel)
        val allyEntity = AllyMapper.toAllyEntity(allyUiModel)
        this.allyDao.insertOrUpdate(allyEntity)
    }

    /**
     * The ally editor's save, its local step (AllyManagementUseCase.updateAlly): the edited ally is
     * written to the local table (insertOrUpdateAlly) and handed back as Success; a failed write
     * comes back as ErrorResult.
     */
    suspend fun updateAlly(allyUiModel: AllyUiModel): app.util4.ResultModel<AllyUiModel> =
        try {
            insertOrUpdateAlly(allyUiModel)
            app.util4.Success(allyUiModel)
        } catch (e: Exception) {
            app.util4.ErrorResult(e)
        }

    suspend fun insertUserBio(userBioModel: UserBioModel) {
        Timber.a.e("UserDbRepo.insertUserBio: " + userBioModel)
        // Existing rows are deleted before the insert, so the call leaves this bio as the only row
        // unless something else inserts one. A null name is stored as an empty string.
        this.userDao.deleteAll()
        val userBioEntity = UserBioEntity(
            userBioModel.id,
            userBioModel.name ?: "",
            userBioModel.likes,
            userBioModel.dislikes,
            userBioModel.otherInfo
        )
        this.userDao.insert(userBioEntity)
    }

    suspend fun replaceAlliesAndSelectedAllyAtomically(allies: ArrayList<AllyUiModel>, selectedFirestoreId: String?) {
        // An empty list returns before any write, so the table keeps its old allies and selection.
        if (allies.isEmpty()) {
            Timber.a.e("UserLocalDbRepo.replaceAlliesAndSelectedAllyAtomically: No allies to replace")
            return
        }
        val sortedAllies = allies.sortedWith(AllyNameComparator())
        // The requested ally stays selected only if it is among the new allies; otherwise the first one is selected
        val firestoreId = if (selectedFirestoreId != null && !selectedFirestoreId.isBlank()
            && sortedAllies.any { it.firestoreId == selectedFirestoreId }
        ) selectedFirestoreId else null
        // Example: the allies sort to [A(local "1"), B(local "2", firestore "f2")]. With "f9"
        // nothing matches, so firestoreId is null, localId is "1", A gets isSelected true and B
        // false. With "f2", B alone is flagged and localId stays null.
        val localId = if (firestoreId == null) sortedAllies.first().localId else null
        val updatedAllies = sortedAllies.map { ally ->
            ally.copy(
                isSelected = if (firestoreId != null) ally.firestoreId == firestoreId else ally.localId == localId
            )
        }
        Timber.a.e("UserLocalDbRepo.replaceAlliesAndSelectedAllyAtomically: Replacing " + updatedAllies.size + " allies")
        val entities = updatedAllies.map { AllyMapper.toAllyEntity(it) }
        // The new flags and the new list go to the table in a single replaceAll call.
        this.allyDao.replaceAll(entities)
    }

    suspend fun setSelectedAllyByLocalId(localId: String) {
        Timber.a.e("UserLocalDbRepo.setSelectedAllyByLocalId: Setting selected ally to " + localId)
        try {
            // The selection is cleared before the new row is marked. If localId matches no row,
            // the table ends with no selected ally and selectedAlly becomes null. A throw is
            // logged and swallowed, so the caller gets no sign of failure.
            this.allyDao.clearSelection()
            this.allyDao.setSelected(localId)
            val allyEntity = this.allyDao.getAlly(localId, null)
            val allyUiModel = if (allyEntity != null) AllyMapper.toAllyUiModel(allyEntity) else null
            this.selectedAlly = allyUiModel
            this.selectedAllyFlow.value = allyUiModel
            Timber.a.e("UserLocalDbRepo.setSelectedAllyByLocalId: Successfully set ally " + localId + " as selected")
        } catch (e: Exception) {
            Timber.a.d(e, "UserLocalDbRepo.setSelectedAllyByLocalId: Failed to set selected ally " + localId)
        }
    }
}

// ---- UserDao: the user-bio DAO that UserDatabase.userDao() returns ----

/** The user-bio DAO: UserDbHolder is its Room implementation (database and insert adapter). */
typealias UserDao = UserDbHolder

/** Delete from user_bio_table, in a write transaction. */
suspend fun UserDbHolder.deleteAll() {
    d0.c_2.I(database, ListeningMode(11), false, true)
}

/** Inserts the bio row through the holder's insert adapter (DaoRunner kind 3). */
suspend fun UserDbHolder.insert(bio: UserBioEntity) {
    d0.c_2.I(database, { connection -> pool.insert(connection, bio) }, false, true)
}

/** The first user_bio_table row, or null, emitted again whenever the table changes. */
@Suppress("UNCHECKED_CAST")
fun UserDbHolder.observeUserBio(): Flow<UserBioEntity?> =
    createFlow(database, false, arrayOf("user_bio_table"), ListeningMode(12)) as Flow<UserBioEntity?>
