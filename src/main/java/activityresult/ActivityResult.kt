/*
 * Holds an activity's result code and optional result Intent as a Parcelable whose creator comes
 * from IndexedCreator. toString names the two standard codes and prints any other code as its
 * number, e.g. code 5 with no data gives ActivityResult{resultCode=5, data=null}.
 */
package activityresult

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import parcel.IndexedCreator

class ActivityResult(
    val data: Intent?,
    val resultCode: Int,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun toString(): String = StringBuilder("ActivityResult{resultCode=").apply {
        append(when (resultCode) {
            Activity.RESULT_OK -> "RESULT_OK"
            Activity.RESULT_CANCELED -> "RESULT_CANCELED"
            else -> resultCode.toString()
        })
        append(", data=")
        append(data)
        append('}')
    }.toString()

    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
        dest.writeInt(resultCode)
        // A 1 or 0 marker follows resultCode so that a null intent writes only the marker. A
        // reader must take resultCode, then the marker, and then the intent only when the marker
        // is 1.
        if (data != null) {
            dest.writeInt(1)
            data.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActivityResult> = IndexedCreator(22)
    }
}
