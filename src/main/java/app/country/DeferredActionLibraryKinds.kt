package app.country

import qr.d
import android.app.Activity
import android.database.SQLException
import android.os.Build
import android.view.View

import z5.g1_2
import z5.h1_2
import z5.i1_2
import z5.j1_2
import androidx.core.view.WindowInsetsControllerCompat
import k0.U
import k0.V
import u9.a
import u9.b
import u9.f
import u9.h
import t2.M
import t2.i
import t2.h as t2H
import t2.U as t2U

/**
 * The library kinds of the merged class DeferredAction (DeferredAction.kt builds kinds 0, 1, 3, 4 and 5).
 * Left out: kind 2 inlines Room's private ConnectionPoolImpl.throwTimeoutException and its pools; the last
 * branch inlines Compose foundation's text input session internals (h2.c_2); those libraries run their own copies.
 *
 * kind selects the action, and flag means something different for each kind.
 */
class DeferredAction(
    val target: Any?,
    val flag: Boolean,
    val kind: Int,
) : () -> Any? {
    constructor(flag: Boolean, target: Any?, kind: Int) : this(target, flag, kind)

    override fun invoke(): Any? {
        when (kind) {
            2 -> {
                val pool = target as ja.f_2
                val connectionKind =
                    if (flag) {
                        "reader"
                    } else {
                        "writer"
                    }
                // The message dumps the writer pool first and then the reader pool, both through d
                // into the same builder.
                val sb = StringBuilder("Timed out attempting to acquire a ").append(connectionKind).append(" connection.").append("\n\nWriter pool:\n")
                pool.b.d(sb)
                sb.append("Reader pool:").append('\n')
                pool.a.d(sb)
                val message = sb.toString()
                // M does not return; the pool's mode decides whether the failure is rethrown or only printed
                try {
                    ha.w_2.M(5, message)
                    throw NullPointerException()
                } catch (e: SQLException) {
                    // Only SQLException is caught. Mode 1 rethrows it, mode 2 prints it, and any
                    // other mode swallows it silently.
                    val mode = pool.g
                    if (mode == 1) {
                        throw e
                    }
                    if (mode == 2) {
                        e.printStackTrace()
                    }
                    return Unit
                }
            }
            else -> {
                val host = target as h2.c_2
                val it: Unit = Unit
                if (flag) {
                    val deferred = host.i()
                    // When i() returns null, nothing is completed.
                    if (deferred != null) {
                        (deferred as qr.o0_2).d(it)
                    }
                }
                return it
            }
        }
        return Unit
    }
}
