/*
 * Builds a new SyncRepositoryImpl on every get call, while the nested holder keeps one shared
 * factory instance.
 */
package com.calsazo.data.global.repository;

import dagger.internal.Factory;

public final class SyncRepositoryImpl_Factory implements Factory {
  @Override
  public final Object get() {
    return new SyncRepositoryImpl();
  }

  public static final class InstanceHolder {
    private static final SyncRepositoryImpl_Factory INSTANCE = new SyncRepositoryImpl_Factory();
  }
}
