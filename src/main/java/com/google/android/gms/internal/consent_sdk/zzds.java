package com.google.android.gms.internal.consent_sdk;

import j$.lang.Iterable$_CC;
import j$.util.Collection;
import j$.util.Collection$_CC;
import j$.util.Spliterator$Wrapper;
import j$.util.Spliterators;
import j$.util.stream.Stream$Wrapper;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Spliterator;
import java.util.function.Consumer;
import java.util.function.IntFunction;
import java.util.function.Predicate;
import java.util.stream.Stream;

public abstract class zzds extends AbstractCollection implements Serializable, Collection {

  private static final Object[] zza = new Object[0];

  zzds() {
  }

  @Override
  @Deprecated
  public final boolean add(Object element) {
    throw new UnsupportedOperationException();
  }

  @Override
  public abstract boolean contains(Object object);

  @Override
  @Deprecated
  public final boolean addAll(java.util.Collection newElements) {
    throw new UnsupportedOperationException();
  }

  @Override
  @Deprecated
  public final void clear() {
    throw new UnsupportedOperationException();
  }

  @Override
  public void forEach(Consumer consumer) {
    Iterable$_CC.$default$forEach(this, consumer);
  }

  @Override
  public final Object[] toArray() {
    return toArray(zza);
  }

  @Override
  public final Object[] toArray(Object[] other) {
    int size = size();
    int otherLength = other.length;
    if (otherLength < size) {
      Object[] internal = zze();
      if (internal != null) {
        return Arrays.copyOfRange(internal, zzc(), zzb(), other.getClass());
      }
      if (otherLength != 0) {
        other = Arrays.copyOf(other, 0);
      }
      other = Arrays.copyOf(other, size);
    } else if (otherLength > size) {
      other[size] = null;
    }
    zza(other, 0);
    return other;
  }

  Object[] zze() {
    return null;
  }

  @Override
  @Deprecated
  public final boolean remove(Object object) {
    throw new UnsupportedOperationException();
  }

  @Override
  @Deprecated
  public final boolean removeAll(java.util.Collection oldElements) {
    throw new UnsupportedOperationException();
  }

  @Override
  public boolean removeIf(Predicate filter) {
    return Collection$_CC.$default$removeIf(this, filter);
  }

  @Override
  @Deprecated
  public final boolean retainAll(java.util.Collection elementsToKeep) {
    throw new UnsupportedOperationException();
  }

  public j$.util.stream.Stream parallelStream_2() {
    return Collection$_CC.$default$parallelStream(this);
  }

  public j$.util.stream.Stream stream_2() {
    return Collection$_CC.$default$stream(this);
  }

  @Override
  public Object[] toArray(IntFunction generator) {
    return Collection$_CC.$default$toArray(this, generator);
  }

  public abstract zzeb zzd_3();

  public final j$.util.Spliterator spliterator_2() {
    return Spliterators.spliterator(this, 1296);
  }

  @Override
  public Iterator iterator() {
    return zzd_3();
  }

  @Override
  public Stream parallelStream() {
    return Stream$Wrapper.convert(parallelStream_2());
  }

  @Override
  public Spliterator spliterator() {
    return Spliterator$Wrapper.convert(spliterator_2());
  }

  @Override
  public Stream stream() {
    return Stream$Wrapper.convert(stream_2());
  }

  int zzc() {
    throw new UnsupportedOperationException();
  }

  int zzb() {
    throw new UnsupportedOperationException();
  }

  int zza(Object[] dst, int offset) {
    throw null;
  }
}
