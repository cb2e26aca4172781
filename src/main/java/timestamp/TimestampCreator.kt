/*
 * Rebuilds a Timestamp2 from a parcel, reading seconds then nanoseconds, so the constructor's
 * range check runs again on unparcel.
 */
package timestamp

import android.os.Parcel
import android.os.Parcelable

public class TimestampCreator : Parcelable.Creator<Timestamp2> {

    override fun createFromParcel(parcel: Parcel): Timestamp2
        = parcel.run { Timestamp2(readLong(), readInt()) }

    override fun newArray(size: Int): Array<Timestamp2?>
        = arrayOfNulls(size)
}
