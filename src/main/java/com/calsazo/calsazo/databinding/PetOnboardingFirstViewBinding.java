/*
 * Wraps a page that exposes no child ids and holds only its LinearLayout root; bind throws
 * NullPointerException for a null view and casts anything else, so a root of another type throws
 * ClassCastException.
 */
package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.calsazo.calsazo.R;

public final class PetOnboardingFirstViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  public PetOnboardingFirstViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PetOnboardingFirstViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new PetOnboardingFirstViewBinding((LinearLayout) rootView);
  }
}
