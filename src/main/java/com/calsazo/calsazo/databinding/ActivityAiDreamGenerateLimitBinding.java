/*
 * Holds typed references to the views of the activity_ai_dream_generate_limit layout: a
 * LinearLayout root with a close FrameLayout, a title TextView and an upgrade card. inflate builds
 * the view tree and passes its root to bind. bind can also be called on a tree that is already
 * inflated. bind finds each child by id and builds the binding only when all three are present;
 * otherwise it throws.
 */
package com.calsazo.calsazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsazo.calsazo.R;

import com.google.android.material.card.MaterialCardView;

public final class ActivityAiDreamGenerateLimitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout closeButton;

  @NonNull
  public final TextView titleTextview;

  @NonNull
  public final MaterialCardView upgradeButton;

  public ActivityAiDreamGenerateLimitBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout closeButton,
      @NonNull TextView titleTextview,
      @NonNull MaterialCardView upgradeButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.titleTextview = titleTextview;
    this.upgradeButton = upgradeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiDreamGenerateLimitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiDreamGenerateLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the root is added by hand only when attachToParent is true, and
    // then parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_ai_dream_generate_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiDreamGenerateLimitBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves the id of the first missing
    // view for the message below.
    missingId: {
      id = R.id.close_button;
      FrameLayout closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }
      id = R.id.title_textview;
      TextView titleTextview = ViewBindings.findChildViewById(rootView, id);
      if (titleTextview == null) {
        break missingId;
      }
      id = R.id.upgrade_button;
      MaterialCardView upgradeButton = ViewBindings.findChildViewById(rootView, id);
      if (upgradeButton == null) {
        break missingId;
      }

      // The cast makes bind throw ClassCastException if rootView is not a LinearLayout.
      return new ActivityAiDreamGenerateLimitBinding((LinearLayout) rootView, closeButton, titleTextview, upgradeButton);
    }
    // getResourceName gives the id's full package:type/name form, which goes into the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
