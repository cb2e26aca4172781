package app.userdb

import app.ally.dispatch.ListeningMode as SerializerDispatch
import app.background.MultiLambda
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

    suspend fun insertAll(allies: ArrayList<AllyEntity>) {
        // Existing rows are deleted first, so an empty list leaves the table empty.
        deleteAll()
        val multiLambda = MultiLambda(17, this, allies)
        d0.c_2.I(database, multiLambda, false, true)
    }
}
