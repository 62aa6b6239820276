/*
 * Holds one untyped Provider field and declares no methods.
 */
package com.calsazo.calsazo.feature.dream.view.list;

import javax.inject.Provider;

public final class DreamListFragment_MembersInjector {
  private Provider dreamListAdViewAdapterProvider;
}
