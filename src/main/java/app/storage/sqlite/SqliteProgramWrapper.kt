/*
 * Adapts an Android SQLiteProgram to the c_2 interface, forwarding every bind, clear and close
 * call directly to the wrapped program.
 */
package app.storage.sqlite

import android.database.sqlite.SQLiteProgram

import ra.c_2

open class SqliteProgramWrapper(val program: SQLiteProgram) : c_2 {

    final override fun T(index: Int, value: ByteArray) {
        program.bindBlob(index, value)
    }

    /**
     * Takes the value before the index, unlike the other binders, and puts them back in
     * index-then-value order for bindDouble.
     */
    final override fun m0(value: Double, index: Int) {
        program.bindDouble(index, value)
    }

    final override fun j(index: Int, value: Long) {
        program.bindLong(index, value)
    }

    final override fun l(index: Int) {
        program.bindNull(index)
    }

    final override fun w(index: Int, value: String) {
        program.bindString(index, value)
    }

    final override fun o() {
        program.clearBindings()
    }

    final override fun close() {
        program.close()
    }
}
