/*
 * Dispatches one string argument, fixed at construction, to an action chosen by caseIndex when the
 * instance is called as a one-argument function. Depending on the case, the call's argument is
 * cast to p4.b0_2, String or SQLiteConnection. The p4.b0_2 cases set entries through a and the
 * p4.y_2 helpers. The String cases compare or pick strings. The SQLiteConnection cases delete,
 * read or update a row of home_button_table or ally_table keyed by the stored argument. Cases with
 * no value return Unit.
 */
package app.country

import androidx.sqlite.SQLiteConnection
import app.home.HomeButtonEntity
import p4.a

class ButtonActions(
    val argument: String,
    val caseIndex: Int,
) : (Any?) -> Any? {
    override fun invoke(o1: Any?): Any? {

        // Each case casts o1 first, so an argument of the wrong type throws ClassCastException.
        // Cases 1 and 5 share toAccountLambda, and cases 3, 12, 13 and 14 make the same p4.y_2.f
        // call.
        when (caseIndex) {
            0 -> return ok(o1 as p4.b0_2, argument)
            1 -> return toAccountLambda(o1 as p4.b0_2, argument)
            2 -> return retrieve(o1 as String, argument)
            3 -> {
                p4.y_2.f(o1 as p4.b0_2, argument)
                return Unit
            }
            4 -> {
                p4.y_2.h(o1 as p4.b0_2, argument)
                return Unit
            }
            5 -> return toAccountLambda(o1 as p4.b0_2, argument)
            6 -> return toAccountLambda2(o1 as p4.b0_2, argument)
            7 -> return toAccountLambda3(o1 as p4.b0_2, argument)
            8 -> return deleteHomeButton(o1 as SQLiteConnection, argument)
            9 -> return selectAllItemsFromQuery(o1 as SQLiteConnection, argument)
            10 -> return deleteAlly(o1 as SQLiteConnection, argument)
            11 -> return selectAlly(o1 as SQLiteConnection, argument)
            12 -> {
                p4.y_2.f(o1 as p4.b0_2, argument)
                return Unit
            }
            13 -> {
                p4.y_2.f(o1 as p4.b0_2, argument)
                return Unit
            }
            14 -> {
                p4.y_2.f(o1 as p4.b0_2, argument)
                return Unit
            }
            else -> {
                // Any index outside 0 to 14, negative ones included, ends here as a String
                // equality test.
                return matches(o1 as String, argument)
            }
        }
    }

    fun matches(p0: String, p1: String): Any {
        return p0 == p1
    }

    fun ok(p0: p4.b0_2, p1: String): Any {
        // The entries are set in this order: p4.w_2.z takes the string, then p4.x_2.a takes true.
        p0.a(p4.w_2.z, p1)
        p0.a(p4.x_2.a, true)
        return Unit
    }

    fun toAccountLambda(p0: p4.b0_2, p1: String): Any {
        p4.y_2.f(p0, p1)
        p4.y_2.i(p0, 5)
        return Unit
    }

    fun retrieve(value: String, argument: String): Any {
        // When kr.o.p0 accepts value, the longer string wins and a tie keeps value. For example,
        // value "abc" with argument "ab" gives "abc", and value "ab" with argument "cd" gives
        // "ab". Otherwise aj.a_2.A decides, with argument passed first.
        return if (kr.o.p0(value)) {
            if (value.length >= argument.length) value else argument
        } else aj.a_2.A(argument, value)
    }

    private fun toAccountLambda2(semanticsNode: p4.b0_2, input: String): Any {
        p4.y_2.h(semanticsNode, input)
        semanticsNode.a(p4.w_2.t, 0.0f)
        return Unit
    }

    private fun toAccountLambda3(semanticsNode: p4.b0_2, clickLabel: String): Any {
        semanticsNode.a(p4.w_2.j, p4.i_2(1))
        p4.y_2.h(semanticsNode, clickLabel)
        return Unit
    }

    private fun deleteHomeButton(db: SQLiteConnection, btnId: String): Any {
        val sql = "DELETE FROM home_button_table WHERE btnId = ?"
        // SQLite placeholders are numbered from 1, so index 1 fills the single ? with btnId. The
        // finally block closes the statement even when binding or stepping throws.
        val statement = db.prepare(sql)
        try {
            statement.bindText(1, btnId)
            statement.step()
        } finally {
            statement.close()
        }
        return Unit
    }

    private fun selectAllItemsFromQuery(db: SQLiteConnection, query: String): Any? {
        val statement = db.prepare("SELECT * FROM home_button_table WHERE btnId = ?")
        try {
            statement.bindText(1, query)
            // Column indices are looked up by name once, before the first step.
            val columnIndexOrThrow = io.sentry.config.a_2.G(statement, "btnId")
            val columnIndexOrThrow2 = io.sentry.config.a_2.G(statement, "text")
            val columnIndexOrThrow3 = io.sentry.config.a_2.G(statement, "index")
            val columnIndexOrThrow4 = io.sentry.config.a_2.G(statement, "visible")
            val columnIndexOrThrow5 = io.sentry.config.a_2.G(statement, "containerColorInt")
            val columnIndexOrThrow6 = io.sentry.config.a_2.G(statement, "contentColorInt")
            val columnIndexOrThrow7 = io.sentry.config.a_2.G(statement, "operation")
            val columnIndexOrThrow8 = io.sentry.config.a_2.G(statement, "agent")
            val columnIndexOrThrow9 = io.sentry.config.a_2.G(statement, "prompt")
            var home2: HomeButtonEntity? = null
            // Only the first matching row is read; with no match the method returns null.
            if (statement.step()) {
                val text = statement.getText(columnIndexOrThrow)
                val text2 = statement.getText(columnIndexOrThrow2)
                val i = statement.getLong(columnIndexOrThrow3).toInt()
                // A nonzero stored integer reads as true, and each integer column is narrowed from
                // Long with toInt.
                val z = statement.getLong(columnIndexOrThrow4).toInt() != 0
                val i2 = statement.getLong(columnIndexOrThrow5).toInt()
                val i3 = statement.getLong(columnIndexOrThrow6).toInt()
                val text3 = statement.getText(columnIndexOrThrow7)
                val text4 = statement.getText(columnIndexOrThrow8)
                val text5 = statement.getText(columnIndexOrThrow9)
                // Arguments follow the column order fetched above, so any change to
                // HomeButtonEntity's parameter order must be mirrored here.
                home2 = HomeButtonEntity(text, text2, i, z, i2, i3, text3, text4, text5)
            }
            return home2
        } finally {
            statement.close()
        }
    }

    private fun deleteAlly(db: SQLiteConnection, allyId: String): Any {
        val sql = "DELETE FROM ally_table WHERE allyId = ?"
        val statement = db.prepare(sql)
        try {
            statement.bindText(1, allyId)
            statement.step()
        } finally {
            statement.close()
        }
        return Unit
    }

    private fun selectAlly(db: SQLiteConnection, allyId: String): Any {
        // Only rows with this allyId get isSelected = 1; other rows keep their value.
        val sql = "UPDATE ally_table SET isSelected = 1 WHERE allyId = ?"
        val statement = db.prepare(sql)
        try {
            statement.bindText(1, allyId)
            statement.step()
        } finally {
            statement.close()
        }
        return Unit
    }
}
