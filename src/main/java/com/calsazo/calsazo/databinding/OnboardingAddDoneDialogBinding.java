/*
 * Binds an onboarding dialog whose ConstraintLayout root holds one ImageView: bind creates an
 * empty instance, sets the root, then finds the image under R.id.imageView2.
 */
package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import com.calsazo.calsazo.R;
public final class OnboardingAddDoneDialogBinding implements ViewBinding {
  private ConstraintLayout rootView;

  public ImageView imageView2;

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingAddDoneDialogBinding bind(@NonNull View rootView) {
    // The 0 is never reported, because id is set before the only lookup.
    int id = 0;
    missingId: {
      OnboardingAddDoneDialogBinding binding = new OnboardingAddDoneDialogBinding();
      // The root cast comes first, so a root of the wrong type fails with ClassCastException
      // before the lookup.
      binding.rootView = (ConstraintLayout) rootView;
      id = R.id.imageView2;
      binding.imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (binding.imageView2 == null) {
        break missingId;
      }
      return binding;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
