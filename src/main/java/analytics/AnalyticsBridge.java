/*
 * Adapts a zzfb delegate to the MeasurementApi interface. Each method forwards its arguments
 * unchanged to one delegate method and returns that method's result. The class holds no state of
 * its own beyond the delegate.
 */
package analytics;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzfb;

import app.measurement.MeasurementApi;

import java.util.List;
import java.util.Map;

public final class AnalyticsBridge implements MeasurementApi {
    /**
     * Set once in the constructor; every call goes through it, so a null delegate fails on first
     * use.
     */
    public final zzfb delegate;

    public AnalyticsBridge(zzfb delegate) {
        this.delegate = delegate;
    }

    @Override
    public final int countFor(String str) {
        return delegate.zzF(str);
    }

    @Override
    public final long zzl() {
        // Interface and delegate method names differ, so the pairing is set here: zzl reads zzz,
        // zzh reads zzA, zzi reads zzB, zzk reads zzx, and zzj reads zzy.
        return delegate.zzz();
    }

    @Override
    public final String zzh() {
        return delegate.zzA();
    }

    @Override
    public final String zzi() {
        return delegate.zzB();
    }

    @Override
    public final String zzk() {
        return delegate.zzx();
    }

    @Override
    public final String zzj() {
        return delegate.zzy();
    }

    @Override
    public final void applyBundle(Bundle bundle) {
        delegate.zzl(bundle);
    }

    @Override
    public final void endFor(String str) {
        delegate.zzv(str);
    }

    @Override
    public final void clearFor(String str, String str2, Bundle bundle) {
        delegate.zzi(str, str2, bundle);
    }

    @Override
    public final void beginFor(String str) {
        delegate.zzu(str);
    }

    @Override
    public final void logFor(String str, String str2, Bundle bundle) {
        delegate.zzm(str, str2, bundle);
    }

    @Override
    public final List listFor(String str, String str2) {
        return delegate.zzn(str, str2);
    }

    @Override
    public final Map mapFor(String str, String str2, boolean z) {
        return delegate.zzC(str, str2, z);
    }
}
