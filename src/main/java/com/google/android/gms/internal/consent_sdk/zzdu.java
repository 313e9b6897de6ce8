package com.google.android.gms.internal.consent_sdk;

import j$.util.Objects;

final class zzdu extends zzdv {

  zzdu(zzdv whole, int offset, int length) {
    super();
    Objects.requireNonNull(whole);
    zzc = whole;
    this.zza = offset;
    this.zzb = length;
  }

  @Override
  public final int size() {
    return zzb;
  }

  @Override
  public final zzdv subList(int from, int to) {
    zzdj.zzc(from, to, zzb);
    int offset = this.zza;
    return zzc.subList(from + offset, to + offset);
  }

  @Override
  public final Object get(int index) {
    zzdj.zza(index, zzb, "index");
    return zzc.get(index + zza);
  }

  @Override
  final Object[] zze() {
    return zzc.zze();
  }

  @Override
  final int zzb() {
    return zzc.zzc() + zza + zzb;
  }

  @Override
  final int zzc() {
    return zzc.zzc() + zza;
  }

  final zzdv zzc;
  final transient int zzb;
  final transient int zza;
}
