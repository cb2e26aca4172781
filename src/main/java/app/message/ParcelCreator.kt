package app.message

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader

/**
 * Reads back the parcels of this package, each written as one object holding its Bundle as field
 * 1. kind picks the class: 0 RequestParcel, 1 RequestParcelTwo, 2 ResponseParcel,
 * 3 RequestParcelThree, 4 ResponseParcelTwo.
 */
class ParcelCreator(private val kind: Int) : Parcelable.Creator<Any> {

    override fun createFromParcel(source: Parcel): Any {
        val end = SafeParcelReader.validateObjectHeader(source)
        var bundle: Bundle? = null
        // Fields other than 1 are skipped, so a parcel written by a newer version still reads.
        while (source.dataPosition() < end) {
            val header = SafeParcelReader.readHeader(source)
            if (SafeParcelReader.getFieldId(header) == 1) {
                bundle = SafeParcelReader.createBundle(source, header)
            } else {
                SafeParcelReader.skipUnknownField(source, header)
            }
        }
        SafeParcelReader.ensureAtEnd(source, end)
        // The writers always write field 1, so a parcel without it is malformed and throws here.
        return when (kind) {
            0 -> RequestParcel(bundle!!)
            1 -> RequestParcelTwo(bundle!!)
            2 -> ResponseParcel(bundle!!)
            3 -> RequestParcelThree(bundle!!)
            else -> ResponseParcelTwo(bundle!!)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> = when (kind) {
        0 -> arrayOfNulls<RequestParcel>(size)
        1 -> arrayOfNulls<RequestParcelTwo>(size)
        2 -> arrayOfNulls<ResponseParcel>(size)
        3 -> arrayOfNulls<RequestParcelThree>(size)
        else -> arrayOfNulls<ResponseParcelTwo>(size)
    } as Array<Any?>
}
