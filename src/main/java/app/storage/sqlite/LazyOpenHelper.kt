/*
 * Implements the open-helper contract by forwarding to an OpenHelperDelegate held in a lazy value,
 * so getting a database creates that delegate on first use, while write-ahead-logging changes and
 * close reach it only if it already exists.
 */
package app.storage.sqlite

import android.content.Context

import app.cache.SwitchInvoker

import db.Database
import db.OpenHelper

import schema.DatabaseCallback

import util.LazyValue

class LazyOpenHelper(
    @JvmField val context: Context,
    override val databaseName: String?,
    @JvmField val callback: DatabaseCallback
) : OpenHelper {
    @JvmField var writeAheadLoggingEnabled: Boolean = false

    // The delegate is only created on first use.
    @JvmField val laz: LazyValue = io.sentry.config.a_2.R(SwitchInvoker(this, 27))

    /**
     * The first call to either getter creates the delegate; the openDatabase flag is false for
     * writable and true for readable.
     */
    override fun getWritableDatabase(): Database =
        (laz.value as OpenHelperDelegate).openDatabase(false)
    override fun getReadableDatabase(): Database =
        (laz.value as OpenHelperDelegate).openDatabase(true)

    override fun setWriteAheadLoggingEnabled(enabled: Boolean) {
        if (laz.isInitialized()) (laz.value as OpenHelperDelegate).setWriteAheadLoggingEnabled(enabled)
        // The flag is stored even when no delegate exists yet.
        writeAheadLoggingEnabled = enabled
    }

    override fun close() {
        // Closing before any database was requested does nothing and creates no delegate.
        if (laz.isInitialized()) (laz.value as OpenHelperDelegate).close()
    }
}
