/*
 * Holds a single InstanceProvider reference, dreamListAdViewAdapterProvider, and declares no
 * methods.
 */
package com.calsazo.calsazo.feature.dream.view;

import inject.InstanceProvider;

public final class DreamListFragment_MembersInjector {
  private InstanceProvider dreamListAdViewAdapterProvider;
}
