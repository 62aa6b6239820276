package com.calsazo.calsazo.feature.ad;

import kn.a_2;

/**
 * Each get call builds a new DreamListAdViewAdapter; nothing is cached.
 */
public final class DreamListAdViewAdapter_Factory implements a_2 {
  @Override
  public final Object get() {
    return new DreamListAdViewAdapter();
  }

  public static final class InstanceHolder {
    private static final DreamListAdViewAdapter_Factory INSTANCE = new DreamListAdViewAdapter_Factory();
  }
}
