package com.google.android.gms.internal.consent_sdk;

import j$.util.Objects;

final class zzdy extends zzdv {

  static final zzdv zza = new zzdy(new Object[0], 0);
  final transient Object[] zzb;
  private final transient int zzc;

  zzdy(Object[] elements, int length) {
    zzb = elements;
    this.zzc = length;
  }

  @Override
  public final Object get(int index) {
    zzdj.zza(index, zzc, "index");
    Object element = zzb[index];
    Objects.requireNonNull(element);
    return element;
  }

  @Override
  final int zza(Object[] dst, int dstOff) {
    Object[] a = zzb;
    int l = zzc;
    System.arraycopy(a, 0, dst, 0, l);
    return 0 + l;
  }

  @Override
  public final int size() {
    return zzc;
  }

  @Override
  final Object[] zze() {
    return zzb;
  }

  @Override
  final int zzb() {
    return zzc;
  }

  @Override
  final int zzc() {
    return 0;
  }
}
