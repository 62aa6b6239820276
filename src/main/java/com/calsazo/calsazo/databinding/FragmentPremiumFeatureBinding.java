/*
 * Resolves the premium feature layout's image view and three text views once and keeps them in
 * final fields alongside the root scroll view. inflate creates the layout and then calls bind.
 * bind looks up each child by id in a fixed order and either builds the holder or throws an error
 * naming the first id it could not find.
 */
package com.calsazo.calsazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsazo.calsazo.R;

public final class FragmentPremiumFeatureBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView userGuideTextView;

  public FragmentPremiumFeatureBinding(@NonNull ScrollView rootView, @NonNull ImageView imageView,
      @NonNull TextView subtitle, @NonNull TextView title, @NonNull TextView userGuideTextView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.subtitle = subtitle;
    this.title = title;
    this.userGuideTextView = userGuideTextView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPremiumFeatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false here and adding the view afterwards lets the inflater use parent for layout
    // params without attaching; when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_premium_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPremiumFeatureBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so after a break, id still holds the one that
    // was missing.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }
      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      id = R.id.user_guide_text_view;
      TextView userGuideTextView = ViewBindings.findChildViewById(rootView, id);
      if (userGuideTextView == null) {
        break missingId;
      }

      // The root is cast to ScrollView, so binding any other root type throws ClassCastException.
      return new FragmentPremiumFeatureBinding((ScrollView) rootView, imageView, subtitle, title, userGuideTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
