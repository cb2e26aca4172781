/*
 * Ignores extras; create passes modelClass through se.b_2.i0 into md.b_2.j and casts the result
 * unchecked.
 */
package app.coroutine

import androidx.lifecycle.a1_2
import androidx.lifecycle.y0_2
import ap.d_2
import c7.e_2

object ViewModelFactory : a1_2 {
    @Suppress("UNCHECKED_CAST")
    override fun <T : y0_2> create(modelClass: d_2<T>, extras: e_2): T =
        md.b_2.j(se.b_2.i0(modelClass)) as T
}
