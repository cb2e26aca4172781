/*
 * Pairs a string label with an atomic long count that starts at zero, and writes both to a Parcel
 * so the pair can be rebuilt later.
 */
package app.tasks;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.concurrent.atomic.AtomicLong;

import app.parcel.ParcelCreator;

public final class TaggedCounter implements Parcelable {
    public static final Parcelable.Creator<TaggedCounter> CREATOR = new ParcelCreator(19);
    public final String label;
    public final AtomicLong count;

    public TaggedCounter(String str) {
        this.label = str;
        this.count = new AtomicLong(0L);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // The label goes first and the count second, and the Parcel constructor reads them back in
        // that order, so both orders must change together.
        parcel.writeString(this.label);
        parcel.writeLong(this.count.get());
    }

    public TaggedCounter(Parcel parcel) {
        this.label = parcel.readString();
        this.count = new AtomicLong(parcel.readLong());
    }
}
