package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for a layout whose root is a ScrollView. It holds four direct view references and
 * no observable state.
 */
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
    // Returns the ScrollView passed to the constructor, typed as View for the ViewBinding
    // contract.
    return rootView;
  }

}
