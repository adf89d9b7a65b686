/*
 * Adapts a measurement delegate to the zzib interface. Every method forwards its arguments
 * unchanged to one delegate method and returns that method's result. The class holds no other
 * state and adds no logic.
 */
package measurement;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzee;
import com.google.android.gms.measurement.internal.zzgv;
import com.google.android.gms.measurement.internal.zzgw;
import com.google.android.gms.measurement.internal.zzib;

import java.util.List;
import java.util.Map;

public final class MeasurementBridge implements zzib {
    public final com.google.android.gms.internal.measurement.zzee delegate;

    /**
     * Not null-checked, so a null delegate fails only on the first forwarded call, with a
     * NullPointerException.
     */
    public MeasurementBridge(com.google.android.gms.internal.measurement.zzee delegate) {
        this.delegate = delegate;
    }

    @Override
    public final int zza(String str) {
        return this.delegate.zza(str);
    }

    /**
     * The pairing is not by matching letter: zzg calls zzh, and zzh further down calls zzl, so
     * check each pair when changing either side.
     */
    @Override
    public final Object zzg(int i) {
        return this.delegate.zzh(i);
    }

    @Override
    public final List zzm(String first, String second) {
        return this.delegate.zzp(first, second);
    }

    @Override
    public final Map zzo(String first, String second, boolean flag) {
        return this.delegate.zzq(first, second, flag);
    }

    @Override
    public final void zzq(String first, String second, Bundle bundle) {
        this.delegate.zzv(first, second, bundle);
    }

    @Override
    public final void zzr(String str) {
        this.delegate.zzw(str);
    }

    @Override
    public final void zzs(String first, String second, Bundle bundle) {
        this.delegate.zzy(first, second, bundle);
    }

    /**
     * The long argument is passed through as is, with no conversion.
     */
    @Override
    public final void zzt(String first, String second, Bundle bundle, long number) {
        this.delegate.zzz(first, second, bundle, number);
    }

    @Override
    public final void zzu(zzgw listener) {
        this.delegate.zzB(listener);
    }

    @Override
    public final void zzv(Bundle bundle) {
        this.delegate.zzD(bundle);
    }

    @Override
    public final void zzw(zzgv handler) {
        this.delegate.zzJ(handler);
    }

    @Override
    public final void zzx(zzgw listener) {
        this.delegate.zzO(listener);
    }

    @Override
    public final String zzh() {
        return this.delegate.zzl();
    }

    @Override
    public final String zzi() {
        return this.delegate.zzm();
    }

    @Override
    public final String zzj() {
        return this.delegate.zzn();
    }

    @Override
    public final String zzk() {
        return this.delegate.zzo();
    }

    /**
     * zzb is the only method that keeps the same name on both sides.
     */
    @Override
    public final long zzb() {
        return this.delegate.zzb();
    }

    @Override
    public final void zzp(String str) {
        this.delegate.zzu(str);
    }
}
