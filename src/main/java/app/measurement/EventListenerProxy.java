/*
 * Bridges EventCallback to a zzda listener: onEvent forwards each event and logs a RemoteException
 * from the listener instead of propagating it.
 */
package app.measurement;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.zzda;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class EventListenerProxy implements EventCallback {
    public final zzda listener;

    public final AppMeasurementDynamiteService service;

    @Override  // measurement.EventCallback
    public final void onEvent(Bundle bundle, String str, String str2, long j) {
        try {
            if (false) {
                throw (RemoteException) null;
            }
            // Arguments are reordered for the listener: the two strings, then the bundle, then the
            // timestamp.
            this.listener.zze(str, str2, bundle, j);
        } catch (RemoteException e) {
            MeasurementHost measurementHost = this.service.a;
            // When service.a is null the exception is dropped without any log.
            if (measurementHost != null) {
                VideoTrack logger = measurementHost.logger;
                MeasurementHost.requireLogger(logger);
                logger.events.log(e, "Event listener threw exception");
            }
        }
    }

    public EventListenerProxy(AppMeasurementDynamiteService appMeasurementDynamiteService, zzda listener) {
        this.service = appMeasurementDynamiteService;
        this.listener = listener;
    }
}
