/*
 * Holds the views of the multi-picture detail screen for view binding: back and OK controls, a
 * ViewPager2 of images with a TabLayout indicator, and a top bar. inflate builds the view tree and
 * hands it to bind. bind looks up each required view by id and fails with the name of the first
 * one it cannot find.
 */
package com.calsazo.calsazo.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;
import android.view.View;
import androidx.viewbinding.ViewBinding;
import com.calsazo.calsazo.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class ActivityMultiPictureDetailBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView btnBack;

  public final TextView btnOK;

  public final ViewPager2 imagesViewpager;

  public final TabLayout indicator;

  public final ConstraintLayout topBar;

  public ActivityMultiPictureDetailBinding(ConstraintLayout rootView,
      ImageView btnBack, TextView btnOK, ViewPager2 imagesViewpager,
      TabLayout indicator, ConstraintLayout topBar) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnOK = btnOK;
    this.imagesViewpager = imagesViewpager;
    this.indicator = indicator;
    this.topBar = topBar;
  }

  @Override
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMultiPictureDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMultiPictureDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and then adds the root by hand. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_multi_picture_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMultiPictureDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break leaves id set to the view that was missing.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }
      id = R.id.btnOK;
      TextView btnOK = ViewBindings.findChildViewById(rootView, id);
      if (btnOK == null) {
        break missingId;
      }
      id = R.id.images_viewpager;
      ViewPager2 imagesViewpager = ViewBindings.findChildViewById(rootView, id);
      if (imagesViewpager == null) {
        break missingId;
      }
      id = R.id.indicator;
      TabLayout indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }
      id = R.id.topBar;
      ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of any other type throws
      // ClassCastException.
      return new ActivityMultiPictureDetailBinding((ConstraintLayout) rootView, btnBack, btnOK, imagesViewpager, indicator, topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with no view for R.id.indicator, the three earlier lookups pass. id then holds
    // R.id.indicator, and the message ends with that id's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
