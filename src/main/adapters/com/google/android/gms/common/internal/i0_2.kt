// com.google.android.gms.common.internal.Preconditions (e = checkNotEmpty, h = checkNotNull, j = checkState with its arguments swapped by R8)
package com.google.android.gms.common.internal

object i0_2 {
    @JvmStatic
    fun e(string: String?): String = Preconditions.checkNotEmpty(string)

    @JvmStatic
    fun <T> h(reference: T): T = Preconditions.checkNotNull(reference)

    @JvmStatic
    fun j(errorMessage: Any, expression: Boolean) = Preconditions.checkState(expression, errorMessage)
}
