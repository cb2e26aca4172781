package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.tasks.TaggedCounter;

/**
 * Reads back the parcels of the classes that name it as their CREATOR; kind picks the class:
 * 19 TaggedCounter. Each class reads its own fields in its Parcel constructor.
 */
@SuppressWarnings("rawtypes")
public final class ParcelCreator implements Parcelable.Creator {
    private final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel source) {
        if (kind == 19) {
            return new TaggedCounter(source);
        }
        throw new IllegalStateException("No parcel class for kind " + kind);
    }

    @Override
    public Object[] newArray(int size) {
        if (kind == 19) {
            return new TaggedCounter[size];
        }
        throw new IllegalStateException("No parcel class for kind " + kind);
    }
}
