/*
 * Binds the views of the onboarding_add_dream_content layout to typed fields, so callers can reach
 * a card, an image card, an image and three text views without repeated lookups. The inflate
 * overloads turn the layout into a view tree and hand its root to bind. bind casts the root to a
 * FrameLayout and then looks up each child by resource id in a fixed order. It either returns a
 * binding with every field filled or throws, so callers never receive a partly filled object.
 */
package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.calsazo.calsazo.R;
public final class OnboardingAddDreamContentBinding implements ViewBinding {
  @NonNull
  private FrameLayout rootView;

  @NonNull
  public MaterialCardView discoverPopularCategoryCardview;

  @NonNull
  public TextView discoverPopularCategoryTextview;

  @NonNull
  public TextView discoverPopularDescription;

  @NonNull
  public CardView discoverPopularImageCardview;

  @NonNull
  public ImageView discoverPopularImageview;

  @NonNull
  public TextView discoverPopularUsersStarted;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingAddDreamContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingAddDreamContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when a parent is given, so the parent only supplies layout params; the
    // attaching is done below, which keeps the returned root the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.onboarding_add_dream_content, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingAddDreamContentBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the error after the block names the view that was
    // not found; 0 is only a start value and is overwritten before any break.
    int id = 0;
    // Any null lookup breaks out of this labelled block to the throw below; reaching the return
    // means all six views were found.
    missingId: {
      OnboardingAddDreamContentBinding binding = new OnboardingAddDreamContentBinding();
      // The cast throws ClassCastException before any lookup if the root is not a FrameLayout.
      binding.rootView = (FrameLayout) rootView;
      id = R.id.discover_popular_category_cardview;
      binding.discoverPopularCategoryCardview = ViewBindings.findChildViewById(rootView, id);
      if (binding.discoverPopularCategoryCardview == null) {
        break missingId;
      }
      id = R.id.discover_popular_category_textview;
      binding.discoverPopularCategoryTextview = ViewBindings.findChildViewById(rootView, id);
      if (binding.discoverPopularCategoryTextview == null) {
        break missingId;
      }
      id = R.id.discover_popular_description;
      binding.discoverPopularDescription = ViewBindings.findChildViewById(rootView, id);
      if (binding.discoverPopularDescription == null) {
        break missingId;
      }
      id = R.id.discover_popular_image_cardview;
      binding.discoverPopularImageCardview = ViewBindings.findChildViewById(rootView, id);
      if (binding.discoverPopularImageCardview == null) {
        break missingId;
      }
      id = R.id.discover_popular_imageview;
      binding.discoverPopularImageview = ViewBindings.findChildViewById(rootView, id);
      if (binding.discoverPopularImageview == null) {
        break missingId;
      }
      id = R.id.discover_popular_users_started;
      binding.discoverPopularUsersStarted = ViewBindings.findChildViewById(rootView, id);
      if (binding.discoverPopularUsersStarted == null) {
        break missingId;
      }
      return binding;
    }
    // getResourceName turns the numeric id into its package, type and entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
