/*
 * Bounded cache whose kind selects one of two modes: kind 0 prepares SQL statements from a
 * StatementSource's connection, keyed by SQL text, and kind 1 loads per-application config rows
 * from a SettingsStore's database. create builds the value for a key, and entryRemoved handles an
 * outgoing entry.
 */
package app.cache

import app.collection.BoundedCache
import app.measurement.ComponentChecks
import app.measurement.MeasurementApp
import app.measurement.SettingsStore
import app.sql.SqlStatement
import com.google.android.gms.common.internal.i0_2
import com.google.android.gms.internal.measurement.zzc
import t2.e

class LruStatementCache private constructor(
    val kind: Int,
    val target: Any,
    maxSize: Int,
) : BoundedCache(maxSize) {

    /**
     * Statement mode passes 25 as maxSize.
     */
    constructor(source: StatementSource) : this(kind = 0, target = source, maxSize = 25)

    /**
     * Config mode passes 20 as maxSize.
     */
    constructor(settings: SettingsStore) : this(kind = 1, target = settings, maxSize = 20)

    /**
     * Only kind 0 is matched explicitly, so any other kind value takes the config branch.
     */
    override fun create(key: Any?): Any? = when (kind) {
        0 -> {
            val sql = key as String
            val source = target as StatementSource
            source.connection.prepareStatement(sql)
        }

        else -> {
            val applicationId = key as String
            i0_2.e(applicationId)

            val settings = target as SettingsStore
            settings.verifyState()
            i0_2.e(applicationId)

            val databaseDelegate = settings.owner.database
            ComponentChecks.ensureInitialized(databaseDelegate)

            val row = databaseDelegate.queryConfig(applicationId)
            // When no row exists, the result is null and the settings cache is left untouched.
            if (row == null) {
                null
            } else {
                val videoTrack = (settings.host as MeasurementApp).logger
                MeasurementApp.ensureReady(videoTrack)
                videoTrack.verbose.log(applicationId, "Populate EES config from database on cache miss. appId")
                settings.cacheConfig(applicationId, settings.parseConfig(applicationId, row.payload as ByteArray))

                // The value returned is whatever configCache holds for the appId after
                // cacheConfig, read back from a snapshot and cast to zzc.
                val snapshot = settings.configCache.snapshot()
                snapshot.get(applicationId) as zzc?
            }
        }
    }

    override fun entryRemoved(
        evicted: Boolean,
        key: Any?,
        oldValue: Any?,
        newValue: Any?,
    ) {
        if (kind == 0) {
            val k = key as String
            val v = oldValue as SqlStatement
            // The statement is closed whether it was evicted or replaced, which both resets and
            // finishes it.
            v.close()
            super.entryRemoved(evicted, k, v, newValue as SqlStatement?)
        } else {
            // Config entries are passed on without any cleanup.
            super.entryRemoved(evicted, key, oldValue, newValue)
        }
    }
}
