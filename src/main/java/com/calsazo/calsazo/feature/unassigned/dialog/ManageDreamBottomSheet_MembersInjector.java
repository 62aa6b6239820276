/*
 * Holds one raw-typed Provider field and declares no methods.
 */
package com.calsazo.calsazo.feature.unassigned.dialog;

import javax.inject.Provider;

public final class ManageDreamBottomSheet_MembersInjector {
  private Provider todoRepositoryProvider;
}
