/*
 * Holds only the LinearLayout root of a page with no child ids; bind throws NullPointerException
 * for a null view and casts any other view, failing with ClassCastException if it is not a
 * LinearLayout.
 */
package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.calsazo.calsazo.R;

public final class PetOnboardingThirdViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  public PetOnboardingThirdViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PetOnboardingThirdViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new PetOnboardingThirdViewBinding((LinearLayout) rootView);
  }
}
