package app.userdb

import app.ally.dispatch.ListeningMode as SerializerDispatch
import app.background.MultiLambda
import androidx.room.coroutines.createFlow
import androidx.room.util.performInTransactionSuspending
import app.country.ButtonActions
import kotlinx.coroutines.flow.Flow
import androidx.sqlite.SQLiteConnection
import app.home.DaoBatchRunner
import app.home.DaoRunner
import subscription.AllyLookup
import timber.log.Timber
import t2.e

class AllyDao(
    val database: ha.u_2,
) {
    val insertRunner: DaoRunner = DaoRunner(1)
    val updateRunner: DaoRunner = DaoRunner(2)
    val batchRunner: DaoBatchRunner = DaoBatchRunner(1)

    suspend fun insertOrUpdate(ally: AllyEntity) {
        // An existing row is looked up by both allyId and firestoreId. A null result means no row
        // matched.
        val existingAlly = d0.c_2.I(database, AllyLookup(1, ally.allyId, ally.firestoreId), true, false) as AllyEntity?
        if (existingAlly == null) {
            Timber.e("AllyDao.insertOrUpdate: inserting ally")
            // Kind 1 routes the write through insertRunner.
            d0.c_2.I(database, AllyWriteAction(this, ally, 1), false, true)
        } else {
            Timber.e("AllyDao.insertOrUpdate: updating ally")
            // When this check on the stored firestoreId passes, the whole entity goes through the
            // batch runner instead of an UPDATE.
            if (kr.o.p0(existingAlly.firestoreId)) {
                d0.c_2.I(database, AllyWriteAction(this, ally, 0), false, true)
            } else {
                // The UPDATE matches rows by the incoming firestoreId, not the stored one.
                val arg = AllyUpdateStatement(
                    ally.allyName,
                    ally.personality,
                    ally.preferredCommStyle,
                    ally.restrictedCommStyle,
                    ally.language,
                    ally.languageIso,
                    ally.voiceId,
                    ally.adjectives,
                    ally.voiceName,
                    ally.isSelected,
                    ally.backgroundHex,
                    ally.tintHex,
                    ally.iconUrl,
                    ally.allyType,
                    ally.voicePrompt,
                    ally.obvaRen,
                    ally.firestoreId,
                )
                d0.c_2.I(database, arg, false, true)
            }
        }
    }

    suspend fun deleteAll() {
        d0.c_2.I(database, SerializerDispatch(7), false, true)
    }

    suspend fun insertAll(allies: List<AllyEntity>) {
        // Existing rows are deleted first, so an empty list leaves the table empty.
        deleteAll()
        // The list goes through the DAO's second insert adapter (kind 2), the one insertOrUpdate
        // does not use; MultiLambda kind 17 holds the same body under invented names.
        val multiLambda = { connection: SQLiteConnection -> updateRunner.insert(connection, allies) }
        d0.c_2.I(database, multiLambda, false, true)
    }

    /** Every ally row, sorted by allyName. */
    @Suppress("UNCHECKED_CAST")
    suspend fun getAll(): List<AllyEntity> =
        d0.c_2.I(database, SerializerDispatch(8), true, false) as List<AllyEntity>

    /** The row matching localId (as allyId) or a non-empty firestoreId; null when none does. */
    suspend fun getAlly(localId: String?, firestoreId: String?): AllyEntity? =
        d0.c_2.I(database, AllyLookup(1, localId, firestoreId), true, false) as AllyEntity?

    /** The first row with isSelected = 1, or null. */
    suspend fun getSelectedAlly(): AllyEntity? =
        d0.c_2.I(database, SerializerDispatch(6), true, false) as AllyEntity?

    /** Sets isSelected = 0 on every selected row. */
    suspend fun clearSelection() {
        d0.c_2.I(database, SerializerDispatch(5), false, true)
    }

    /** Sets isSelected = 1 on the row whose allyId is localId. */
    suspend fun setSelected(localId: String) {
        d0.c_2.I(database, ButtonActions(localId, 11), false, true)
    }

    /** Deletes the row whose allyId is localId. */
    suspend fun deleteByLocalId(localId: String) {
        d0.c_2.I(database, ButtonActions(localId, 10), false, true)
    }

    /** insertAll (delete every row, then insert the list) inside one transaction. */
    suspend fun replaceAll(allies: List<AllyEntity>) {
        performInTransactionSuspending(database) { insertAll(allies) }
    }

    /** The selected ally, emitted again whenever ally_table changes. */
    @Suppress("UNCHECKED_CAST")
    fun observeSelectedAlly(): Flow<AllyEntity?> =
        createFlow(database, false, arrayOf("ally_table"), SerializerDispatch(9)) as Flow<AllyEntity?>

    /** Every ally sorted by allyName, emitted again whenever ally_table changes. */
    @Suppress("UNCHECKED_CAST")
    fun observeAllies(): Flow<List<AllyEntity>> =
        createFlow(database, false, arrayOf("ally_table"), SerializerDispatch(10)) as Flow<List<AllyEntity>>
}
