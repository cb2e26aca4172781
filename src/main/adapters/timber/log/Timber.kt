// timber.log.Timber.Forest under its R8 member names: a = the Forest, a() = treeCount, a/b = d, c/d = e, e = i, j = v, k/l = w, n = tag
package timber.log

/** The Forest seen through its R8 member names (Timber.a in the decompiled code). */
object ForestR8 {
    fun a(message: String?, vararg args: Any?) = Timber.d(message, *args)
    fun b(t: Throwable?, message: String?, vararg args: Any?) = Timber.d(t, message, *args)
    fun c(message: String?, vararg args: Any?) = Timber.e(message, *args)
    fun d(t: Throwable?, message: String?, vararg args: Any?) = Timber.e(t, message, *args)
    fun e(message: String?, vararg args: Any?) = Timber.i(message, *args)
    fun j(t: Throwable?, message: String?, vararg args: Any?) = Timber.v(t, message, *args)
    fun k(message: String?, vararg args: Any?) = Timber.w(message, *args)
    fun l(t: Throwable?, message: String?, vararg args: Any?) = Timber.w(t, message, *args)
    fun n(tag: String): Timber.Tree = Timber.tag(tag)
}

val Timber.Forest.a: ForestR8 get() = ForestR8

fun Timber.Forest.a(): Int = treeCount

fun Timber.Forest.a(message: String?, vararg args: Any?) = ForestR8.a(message, *args)

fun Timber.Forest.c(message: String?, vararg args: Any?) = ForestR8.c(message, *args)

fun Timber.Forest.k(message: String?, vararg args: Any?) = ForestR8.k(message, *args)

fun Timber.Forest.l(t: Throwable?, message: String?, vararg args: Any?) = ForestR8.l(t, message, *args)

fun Timber.Forest.n(tag: String): Timber.Tree = ForestR8.n(tag)

/** Timber.Tree under the same R8 names as the Forest (Forest overrides them): c = e(message, args) */
fun Timber.Tree.c(message: String?, vararg args: Any?) = e(message, *args)
