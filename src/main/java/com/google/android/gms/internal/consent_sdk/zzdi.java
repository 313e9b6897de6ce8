package com.google.android.gms.internal.consent_sdk;

import j$.util.Objects;

public final class zzdi {

  static final CharSequence zza(Object o, String null_message) {
    Objects.requireNonNull(o);
    return (o instanceof CharSequence) ? (CharSequence) o : o.toString();
  }
}
