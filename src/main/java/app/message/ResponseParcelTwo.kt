/*
 * Same layout as ResponseParcel, with one Bundle written as field 1, but its CREATOR is
 * ParcelCreator(4).
 */
package app.message

import android.os.Bundle
import android.os.Parcel

class ResponseParcelTwo(
    val responseBundle: Bundle
) : com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable() {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val start = oe.a_2.e0(
            20293,
            dest
        )

        oe.a_2.R(
            dest,
            1,
            responseBundle,
            false
        )

        // Closes the write using the start value returned by e0, so it must run last.
        oe.a_2.f0(
            start,
            dest
        )
    }

    companion object {
        @JvmField
        val CREATOR = ParcelCreator(4)
    }
}
