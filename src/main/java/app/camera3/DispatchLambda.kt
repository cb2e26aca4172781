/*
 * Maps one argument to a result chosen only by kind. It offers row-key selectors that read
 * `messageId`, `sender` or `id`, and setters that write properties on a `b0_2` receiver. Several
 * kinds ignore p1 and return Unit or a constant. Kind 27 formats a map entry as text. Two kinds
 * run SQL on `home_button_table` through the statement that `F0` prepares from an `a_2`: one reads
 * every row into `HomeButtonEntity` objects, and the other deletes every row. Each SQL path closes
 * its statement before returning.
 */
package app.camera3

import app.home.HomeButtonEntity
import com.cysarex.assistant.chat.MessageModel
import com.cysarex.assistant.conversation_history.ConversationHistoryListUiModel
import app.animation.m_2
import app.animation.s0_2
import g1.d_2
import g1.a
import g1.b
import go.o
import go.u_2
import p2.b3_2
import p4.b0_2
import p4.w_2
import p4.y_2
import qa.a_2
import qa.F0
import qa.A0
import qa.g0
import uo.j_2
import app.camera4.v_2
import q6.a
import p4.a

/**
 * Library kinds 10, 14, 22, 23, 24 and 26 (material3, foundation-layout and compose-ui lambdas that
 * no app file builds) stand in DispatchLambdaLibraryKinds.kt, left out: they inline private or
 * internal members (material3's private ListItem values and internal MotionTokens easing,
 * foundation-layout's inset selectors for its private windowInsetsPadding, compose-ui's internal
 * semantics node and an unidentified q2 class) that no public call reaches; their libraries run their
 * own copies.
 *
 * Which branch runs depends only on kind; any kind not listed below, including negatives, runs the
 * delete in the final branch.
 */
class DispatchLambda(val kind: Int) : j_2 {
    override fun invoke(p1: Any?): Any? =
        when (this.kind) {

            // Ignores p1 and combines, through `m_2.c`, the results of `s0_2.a` and `s0_2.b`, each
            // built over its own `d_2.q` value.
            0 -> m_2.c(
                s0_2.a(d_2.q(220, 4, null), 2),
                s0_2.b(d_2.q(90, 6, null), 2),
            )

            1 -> Unit

            2 -> (p1 as MessageModel).messageId
            3 -> (p1 as MessageModel).sender
            // A safe cast, so an argument of any other type yields null instead of throwing.
            4 -> p1 as? nr.y_2
            5 -> Unit

            6 -> Unit

            7 -> {
                val semanticsPropertyReceiver = p1 as b0_2
                y_2.i(semanticsPropertyReceiver, 0)
                Unit
            }

            8 -> {
                val semanticsPropertyReceiver = p1 as b0_2
                y_2.k(semanticsPropertyReceiver)
                Unit
            }

            9 -> {
                val semanticsPropertyReceiver = p1 as b0_2
                y_2.i(semanticsPropertyReceiver, 0)
                Unit
            }

            // Returns true for every argument.
            11 -> {
                b3_2.a
                true
            }

            12 -> {
                val semanticsPropertyReceiver = p1 as b0_2
                y_2.k(semanticsPropertyReceiver)
                Unit
            }

            13 -> {
                val semanticsPropertyReceiver = p1 as b0_2
                val kProperties = y_2.a
                // Stores Unit under `w_2.x` on the receiver, while kind 15 stores true under
                // `w_2.l`.
                semanticsPropertyReceiver.a(w_2.x, Unit)
                Unit
            }

            15 -> {
                val semanticsPropertyReceiver = p1 as b0_2
                val kProperties = y_2.a
                val kProperty = y_2.a[5]
                semanticsPropertyReceiver.a(w_2.l, true)
                Unit
            }

            16 -> u_2.a

            17 -> (p1 as MessageModel).messageId
            18 -> {
                val semanticsPropertyReceiver = p1 as b0_2
                y_2.b(semanticsPropertyReceiver)
                Unit
            }

            19 -> (p1 as MessageModel).sender
            20 -> (p1 as ConversationHistoryListUiModel).id
            21 -> Unit

            25 -> Unit

            // Byte array values are joined by `o.x0` with ", " between elements, and any other
            // value uses `toString`, so a null value becomes "null". `v_2.f` receives four pieces,
            // two spaces, the key's `a`, " = " and the value text, and its result is returned. For
            // a key whose `a` is "k" and a value of 5, the pieces are "  ", "k", " = ", "5".
            27 -> {
                val entry = p1 as Map.Entry<*, *>
                val value = entry.value
                val str = if (value is ByteArray) {
                    o.x0(value, ", ", null, 56)
                } else {
                    entry.value.toString()
                }
                v_2.f(StringBuilder("  "), (entry.key as q6.c_2).a, " = ", str)
            }

            // Loads all home buttons
            28 -> {
                val bundledSQLiteDriver = p1 as a_2
                val prepareStmt =
                    bundledSQLiteDriver.F0("Select * from home_button_table order by `index`")
                try {
                    // Column positions are looked up once by name before the loop, so every row
                    // reuses them.
                    val columnIndex = io.sentry.config.a_2.G(prepareStmt, "btnId")
                    val columnIndex2 = io.sentry.config.a_2.G(prepareStmt, "text")
                    val columnIndex3 = io.sentry.config.a_2.G(prepareStmt, "index")
                    val columnIndex4 = io.sentry.config.a_2.G(prepareStmt, "visible")
                    val columnIndex5 = io.sentry.config.a_2.G(prepareStmt, "containerColorInt")
                    val columnIndex6 = io.sentry.config.a_2.G(prepareStmt, "contentColorInt")
                    val columnIndex7 = io.sentry.config.a_2.G(prepareStmt, "operation")
                    val columnIndex8 = io.sentry.config.a_2.G(prepareStmt, "agent")
                    val columnIndex9 = io.sentry.config.a_2.G(prepareStmt, "prompt")
                    val listBuilder = ArrayList<HomeButtonEntity>()
                    // Each row for which `A0` returns true adds one entity, so an empty table
                    // returns an empty list.
                    while (prepareStmt.A0()) {
                        listBuilder.add(
                            HomeButtonEntity(
                                btnId = prepareStmt.g0(columnIndex),
                                text = prepareStmt.g0(columnIndex2),
                                index = prepareStmt.getLong(columnIndex3).toInt(),
                                visible = prepareStmt.getLong(columnIndex4).toInt() != 0,
                                containerColorInt = prepareStmt.getLong(columnIndex5).toInt(),
                                contentColorInt = prepareStmt.getLong(columnIndex6).toInt(),
                                operation = prepareStmt.g0(columnIndex7),
                                agent = prepareStmt.g0(columnIndex8),
                                prompt = prepareStmt.g0(columnIndex9)
                            )
                        )
                    }
                    // The result is an `ArrayList` of `HomeButtonEntity`; visible is true for any
                    // nonzero stored number, so 2 gives true and 0 gives false. Integer columns
                    // are read as Long and narrowed with `toInt`, which keeps only the low 32 bits
                    // of larger values.
                    listBuilder
                } finally {
                    // The statement is closed even when a read throws, and the exception still
                    // propagates to the caller.
                    prepareStmt.close()
                }
            }

            // Deletes all home buttons
            else -> {
                val bundledSQLiteDriver = p1 as a_2
                // With no WHERE clause every row is removed, and a single `A0` call runs the
                // statement. An empty table still returns Unit.
                val prepareStmt = bundledSQLiteDriver.F0("DELETE FROM home_button_table")
                try {
                    prepareStmt.A0()
                } finally {
                    prepareStmt.close()
                }
                Unit
            }
        }
}
