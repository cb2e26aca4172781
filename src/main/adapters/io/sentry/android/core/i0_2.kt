// R8 outlines of android.util.Log calls (not Sentry): d/e = Log.e, q/r = Log.w
package io.sentry.android.core

import android.util.Log

object i0_2 {
    @JvmStatic
    fun d(tag: String?, msg: String, tr: Throwable?): Int = Log.e(tag, msg, tr)

    @JvmStatic
    fun e(tag: String?, msg: String): Int = Log.e(tag, msg)

    @JvmStatic
    fun q(tag: String?, msg: String): Int = Log.w(tag, msg)

    @JvmStatic
    fun r(tag: String?, msg: String, tr: Throwable?): Int = Log.w(tag, msg, tr)
}
