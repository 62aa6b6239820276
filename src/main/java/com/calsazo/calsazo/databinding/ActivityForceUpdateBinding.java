/*
 * Wraps the force-update screen's view tree and exposes its root ConstraintLayout, a LinearLayout
 * and a MaterialCardView. Both inflate overloads end in bind, which looks up the two child views
 * by id and fails fast if either is absent.
 */
package com.calsazo.calsazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsazo.calsazo.R;
import com.google.android.material.card.MaterialCardView;

public final class ActivityForceUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout forceUpdateMainLayout;

  @NonNull
  public final MaterialCardView forceUpdateOkButton;

  public ActivityForceUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout forceUpdateMainLayout, @NonNull MaterialCardView forceUpdateOkButton) {
    this.rootView = rootView;
    this.forceUpdateMainLayout = forceUpdateMainLayout;
    this.forceUpdateOkButton = forceUpdateOkButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForceUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout params and attachment
    // happens by hand below; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_force_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForceUpdateBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the error path, leaving id set to the
    // view that was missing; only a complete set of views reaches the return.
    missingId: {
      id = R.id.force_update_main_layout;
      LinearLayout forceUpdateMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (forceUpdateMainLayout == null) {
        break missingId;
      }
      id = R.id.force_update_ok_button;
      MaterialCardView forceUpdateOkButton = ViewBindings.findChildViewById(rootView, id);
      if (forceUpdateOkButton == null) {
        break missingId;
      }

      // Assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityForceUpdateBinding((ConstraintLayout) rootView, forceUpdateMainLayout, forceUpdateOkButton);
    }
    // Example: if the main layout is found but the ok button is not, id still holds
    // R.id.force_update_ok_button and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
