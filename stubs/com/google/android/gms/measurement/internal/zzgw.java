// Stand-in for Google measurement's zzgw (type only).
package com.google.android.gms.measurement.internal;

public interface zzgw {}
