/*
 * Immutable point in time as seconds plus nanoseconds, range-checked by every constructor, ordered
 * field by field, and parcelled as a long followed by an int.
 */
package timestamp

import android.os.Parcel
import android.os.Parcelable

import java.util.Date

public class Timestamp2 : Comparable<Timestamp2>, Parcelable {
    public val seconds: Long
    public val nanoseconds: Int

    public constructor(seconds: Long, nanoseconds: Int) {
        ExecutorProvider.validateRange(nanoseconds, seconds)
        this.seconds = seconds
        this.nanoseconds = nanoseconds
    }

    public constructor(date: Date) {
        val epochSeconds = date.time / 1000
        // Example: time -1500 ms gives seconds -1 and nanos -500000000, adjusted below to seconds
        // -2 and nanos 500000000.
        val nanosOfSecond = (date.time % 1000 * 1000000).toInt()
        // Dates before the epoch give a negative remainder; borrow one second so nanoseconds stay positive
        val (adjustedSeconds, adjustedNanos) =
            if (nanosOfSecond < 0) Pair(epochSeconds - 1L, nanosOfSecond + 1000000000)
            else Pair(epochSeconds, nanosOfSecond)
        ExecutorProvider.validateRange(adjustedNanos, adjustedSeconds)
        seconds = adjustedSeconds
        nanoseconds = adjustedNanos
    }

    /**
     * Orders by seconds first, then by nanoseconds only when the seconds tie.
     */
    public fun compareTimestamps(other: Timestamp2): Int =
        compareValuesBy(this, other, Timestamp2::seconds, Timestamp2::nanoseconds)

    override fun compareTo(other: Timestamp2): Int = this.compareTimestamps(other)

    override fun equals(other: Any?): Boolean =
        other === this || other is Timestamp2 && compareTimestamps(other) == 0

    override fun hashCode(): Int {
        val l0 = seconds
        // Folds in both the low and the high 32 bits of seconds, so the high half also affects the
        // hash.
        var result = l0.toInt() * 1369 + (l0 shr 32).toInt()
        result = 37 * result + nanoseconds
        return result
    }

    override fun toString(): String {
        return buildString {
            append("Timestamp(")
            append("seconds=")
            append(seconds)
            append(", ")
            append("nanoseconds=")
            append(nanoseconds)
            append(")")
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            // Field order must match TimestampCreator, which reads the long and then the int.
            writeLong(seconds)
            writeInt(nanoseconds)
        }
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<Timestamp2> = TimestampCreator()
    }
}
