package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import j5.a_2;

public final class FollowPageOptionBottomsheetBinding implements a_2 {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout manageBlockedAccountsButton;

  /**
   * The root is a ConstraintLayout and the button is a LinearLayout inside it. b() returns the
   * root, not the button.
   */
  public FollowPageOptionBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout manageBlockedAccountsButton) {
    this.rootView = rootView;
    this.manageBlockedAccountsButton = manageBlockedAccountsButton;
  }

  @Override
  @NonNull
  public final View b() {
    return rootView;
  }
}
