// androidx.sqlite.SQLiteConnection (R8 name qa.a_2); F0 = prepare. The statement it returns
// (androidx.sqlite.SQLiteStatement): K = bindText, l = bindNull, A0 = step, g0 = getText.
package qa

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

typealias a_2 = SQLiteConnection

fun SQLiteConnection.F0(sql: String): SQLiteStatement = prepare(sql)

fun SQLiteStatement.K(index: Int, value: String) = bindText(index, value)

fun SQLiteStatement.l(index: Int) = bindNull(index)

fun SQLiteStatement.A0(): Boolean = step()

fun SQLiteStatement.g0(index: Int): String = getText(index)

/** bindLong (R8 name j). */
fun SQLiteStatement.j(index: Int, value: Long) = bindLong(index, value)
