/*
 * Binder proxy for TypedListListener: sendTypedList writes the list into the parcel from zza and
 * hands it to zzd with code 2.
 */
package app.measurement;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.measurement.zzbl;

import java.util.List;

public final class ListenerProxy extends zzbl implements TypedListListener {
    @Override
    public final void sendTypedList(List list) {
        Parcel zza = zza();
        zza.writeTypedList(list);
        zzd(2, zza);
    }

    public ListenerProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }
}
