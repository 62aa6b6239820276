/*
 * View binding for the activity_onboarding_canceled_permission layout. bind() finds a LinearLayout
 * and a MaterialCardView by id under the root and wraps them with the root cast to
 * ConstraintLayout. Both inflate() overloads inflate the layout without attaching it, optionally
 * add the view to the parent, and then go through bind(). A missing view ends in a
 * NullPointerException that names its resource.
 */
package com.calsazo.calsazo.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.calsazo.calsazo.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

public final class ActivityOnboardingCanceledPermissionBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final LinearLayout linearLayout2;

  public final MaterialCardView onboardingCanceledPermissionGotItButton;

  public ActivityOnboardingCanceledPermissionBinding(ConstraintLayout rootView,
      LinearLayout linearLayout2,
      MaterialCardView onboardingCanceledPermissionGotItButton) {
    this.rootView = rootView;
    this.linearLayout2 = linearLayout2;
    this.onboardingCanceledPermissionGotItButton = onboardingCanceledPermissionGotItButton;
  }

  @Override
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingCanceledPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingCanceledPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by hand below rather than by the inflater, so the result is the layout
    // root itself; attaching requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_onboarding_canceled_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingCanceledPermissionBinding bind(@NonNull View rootView) {
    int id;
    // Checks linearLayout2 first, so if both views are absent the message names that one.
    missingId: {
      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }
      id = R.id.onboarding_canceled_permission_got_it_button;
      MaterialCardView onboardingCanceledPermissionGotItButton = ViewBindings.findChildViewById(rootView, id);
      if (onboardingCanceledPermissionGotItButton == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after both lookups, so a wrong root type throws
      // ClassCastException here.
      return new ActivityOnboardingCanceledPermissionBinding((ConstraintLayout) rootView, linearLayout2, onboardingCanceledPermissionGotItButton);
    }
    // id still holds the failed lookup's id at this point, and getResourceName() turns it into a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
