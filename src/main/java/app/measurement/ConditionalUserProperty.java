/*
 * Parcelable record of a conditional user property: its name, origin, value, creation time, active
 * flag, trigger event name and timeout, time to live, and three EventParcel slots for the
 * timed-out, triggered and expired events. writeToParcel writes every field between a begin/finish
 * object header pair and tags each one with a fixed field id from 2 to 12. Reading is left to the
 * ParcelCreator built with 21. The copy constructor assigns the same references, so the value and
 * event objects end up shared between the two instances.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import creators.ParcelCreator;
import parcel.BaseParcelable;
import safeparcel.ComposeUtils;

public final class ConditionalUserProperty extends BaseParcelable {
    /**
     * CREATOR is the factory the platform uses to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<ConditionalUserProperty> CREATOR = new ParcelCreator(21);

    public boolean active;

    public long creationTimestamp;

    public String name;

    public String origin;

    public final EventParcel timedOutEvent;

    public long triggerTimeout;

    public String triggerEventName;

    public EventParcel triggerEvent;

    public final long timeToLive;

    public final EventParcel expiredEvent;

    public UserPropertyValue value;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The start position l returned here must be passed to finishObjectHeader after the last
        // field, so every write below has to stay between these two calls.
        int l = ComposeUtils.beginObjectHeader(20293, parcel);
        ComposeUtils.writeString(parcel, 2, this.name, false);
        ComposeUtils.writeString(parcel, 3, this.origin, false);
        ComposeUtils.writeParcelable(parcel, 4, this.value, i, false);
        long j = this.creationTimestamp;
        // Primitive fields are written by hand: a header with the field id and payload size, 8
        // bytes for a long, followed by the raw value.
        ComposeUtils.writeFieldHeader(parcel, 5, 8);
        parcel.writeLong(j);
        boolean z = this.active;
        // The boolean is written as a 4-byte int, 1 for true and 0 for false.
        ComposeUtils.writeFieldHeader(parcel, 6, 4);
        parcel.writeInt(z ? 1 : 0);
        ComposeUtils.writeString(parcel, 7, this.triggerEventName, false);
        ComposeUtils.writeParcelable(parcel, 8, this.timedOutEvent, i, false);
        long j2 = this.triggerTimeout;
        ComposeUtils.writeFieldHeader(parcel, 9, 8);
        parcel.writeLong(j2);
        ComposeUtils.writeParcelable(parcel, 10, this.triggerEvent, i, false);
        ComposeUtils.writeFieldHeader(parcel, 11, 8);
        parcel.writeLong(this.timeToLive);
        ComposeUtils.writeParcelable(parcel, 12, this.expiredEvent, i, false);
        ComposeUtils.finishObjectHeader(l, parcel);
    }

    public ConditionalUserProperty(ConditionalUserProperty conditionalUserProperty) {
        com.google.android.gms.common.internal.i0_2.h(conditionalUserProperty);
        this.name = conditionalUserProperty.name;
        this.origin = conditionalUserProperty.origin;
        this.value = conditionalUserProperty.value;
        this.creationTimestamp = conditionalUserProperty.creationTimestamp;
        this.active = conditionalUserProperty.active;
        this.triggerEventName = conditionalUserProperty.triggerEventName;
        this.timedOutEvent = conditionalUserProperty.timedOutEvent;
        this.triggerTimeout = conditionalUserProperty.triggerTimeout;
        this.triggerEvent = conditionalUserProperty.triggerEvent;
        this.timeToLive = conditionalUserProperty.timeToLive;
        this.expiredEvent = conditionalUserProperty.expiredEvent;
    }

    public ConditionalUserProperty(String name, String origin, UserPropertyValue value, long creationTimestamp, boolean active, String triggerEventName, EventParcel timedOutEvent, long triggerTimeout, EventParcel triggerEvent, long timeToLive, EventParcel expiredEvent) {
        this.name = name;
        this.origin = origin;
        this.value = value;
        this.creationTimestamp = creationTimestamp;
        this.active = active;
        this.triggerEventName = triggerEventName;
        this.timedOutEvent = timedOutEvent;
        this.triggerTimeout = triggerTimeout;
        this.triggerEvent = triggerEvent;
        this.timeToLive = timeToLive;
        this.expiredEvent = expiredEvent;
    }
}
