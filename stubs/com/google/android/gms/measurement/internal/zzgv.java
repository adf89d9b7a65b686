// Stand-in for Google measurement's zzgv (type only).
package com.google.android.gms.measurement.internal;

public interface zzgv {}
