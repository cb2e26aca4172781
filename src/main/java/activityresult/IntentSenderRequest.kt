/*
 * Packs an IntentSender, an optional fill-in Intent and two flag ints into a Parcelable whose
 * creator comes from IndexedCreator.
 */
package activityresult

import android.content.Intent
import android.content.IntentSender
import android.os.Parcelable
import parcel.IndexedCreator

class IntentSenderRequest(
    val intentSender: IntentSender,
    val fillInIntent: Intent?,
    val flagsMask: Int,
    val flagsValues: Int
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
        // writeParcelable accepts a null fillInIntent, so no presence marker is written here. The
        // four writes, in this order, are the parcel format.
        dest.writeParcelable(intentSender, flags)
        dest.writeParcelable(fillInIntent, flags)
        dest.writeInt(flagsMask)
        dest.writeInt(flagsValues)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IntentSenderRequest> = IndexedCreator(23)
    }
}
