package com.calsazo.calsazo.feature.dream.view.list;

import kn.a_2;

public final class DreamListFragment_MembersInjector {
  private a_2 dreamListAdViewAdapterProvider;
}
