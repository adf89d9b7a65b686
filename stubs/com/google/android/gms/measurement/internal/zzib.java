// Stand-in for Google measurement's zzib interface.
package com.google.android.gms.measurement.internal;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface zzib {
    int zza(String s);

    Object zzg(int i);

    List zzm(String a, String b);

    Map zzo(String a, String b, boolean z);

    void zzq(String a, String b, Bundle bundle);

    void zzr(String s);

    void zzs(String a, String b, Bundle bundle);

    void zzt(String a, String b, Bundle bundle, long t);

    void zzu(zzgw listener);

    void zzv(Bundle bundle);

    void zzw(zzgv handler);

    void zzx(zzgw listener);

    String zzh();

    String zzi();

    String zzj();

    String zzk();

    long zzb();

    void zzp(String s);
}
