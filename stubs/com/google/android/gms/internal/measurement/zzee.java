// Stand-in for Google measurement's zzee (records nothing, answers empty values).
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.zzgv;
import com.google.android.gms.measurement.internal.zzgw;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class zzee {
    public int zza(String s) { return 0; }
    public Object zzh(int i) { return null; }
    public List zzp(String a, String b) { return Collections.emptyList(); }
    public Map zzq(String a, String b, boolean z) { return Collections.emptyMap(); }
    public void zzv(String a, String b, Bundle bundle) {}
    public void zzw(String s) {}
    public void zzy(String a, String b, Bundle bundle) {}
    public void zzz(String a, String b, Bundle bundle, long t) {}
    public void zzB(zzgw listener) {}
    public void zzD(Bundle bundle) {}
    public void zzJ(zzgv handler) {}
    public void zzO(zzgw listener) {}
    public String zzl() { return null; }
    public String zzm() { return null; }
    public String zzn() { return null; }
    public String zzo() { return null; }
    public long zzb() { return 0; }
    public void zzu(String s) {}
}
