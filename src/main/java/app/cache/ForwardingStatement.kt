/*
 * Wraps a SqlStatement and forwards every binding, column read, stepping and lifecycle call
 * unchanged to delegate. Only close adds behavior, running reset and then finish in sequence.
 */
package app.cache

import app.sql.SqlStatement

class ForwardingStatement(val delegate: SqlStatement) : SqlStatement {
    override val columnCount: Int get() = delegate.columnCount

    override fun bindLong(i: Int, j: Long) = delegate.bindLong(i, j)

    override fun bindText(i: Int, value: String) = delegate.bindText(i, value)

    override fun bindNull(i: Int) = delegate.bindNull(i)

    override fun isNull(i: Int): Boolean = delegate.isNull(i)

    override fun getLong(i: Int): Long = delegate.getLong(i)

    override fun getString(i: Int): String = delegate.getString(i)

    override fun getColumnName(i: Int): String = delegate.getColumnName(i)

    override fun isDone(): Boolean = delegate.isDone()

    override fun step(): Boolean = delegate.step()

    override fun reset() {
        delegate.reset()
    }

    override fun finish() {
        delegate.finish()
    }

    override fun close() {
        // Close turns into two delegate calls, reset first and finish second; LruStatementCache
        // calls close on each statement it removes.
        reset()
        finish()
    }
}
