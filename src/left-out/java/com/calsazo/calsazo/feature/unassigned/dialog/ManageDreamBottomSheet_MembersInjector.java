package com.calsazo.calsazo.feature.unassigned.dialog;

import kn.a_2;

public final class ManageDreamBottomSheet_MembersInjector {
  private a_2 todoRepositoryProvider;
}
