package com.google.android.gms.internal.consent_sdk;

import j$.util.Objects;

import java.util.Iterator;

final class zzdm implements Iterable {
  final zzdo zzb;
  final CharSequence zza;

  zzdm(zzdo joiner, CharSequence sequence) {
    this.zza = sequence;
    Objects.requireNonNull(joiner);
    this.zzb = joiner;
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append('[');
    Iterator it = iterator();
    if (it.hasNext()) {
      builder.append(zzdi.zza(it.next(), ", "));
      while (it.hasNext()) {
        builder.append(", ");
        builder.append(zzdi.zza(it.next(), ", "));
      }
    }
    builder.append(']');
    return builder.toString();
  }

  @Override
  public final Iterator iterator() {
    return zzdo.zzc(zzb, zza);
  }
}
