/*
 * Wraps fragment_diary_onboarding_fourth in a ViewBinding with its ConstraintLayout root and
 * eleven children. Among them are back, delete, maybe-later and tap-here controls, an image
 * ViewPager2 with a TabLayout indicator, a photo icon and two labels. The inflate overloads feed
 * bind, which resolves each id in declaration order and returns only when every view was found.
 * Otherwise it throws a NullPointerException that names the first missing id.
 */
package com.calsazo.calsazo.databinding;

import com.calsazo.calsazo.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.View;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

public final class FragmentDiaryOnboardingFourthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final MaterialCardView btnDelete;

  @NonNull
  public final MaterialCardView btnMaybeLater;

  @NonNull
  public final FrameLayout btnTapHere;

  @NonNull
  public final LinearLayout imagesContainer;

  @NonNull
  public final ViewPager2 imagesViewpager;

  @NonNull
  public final TabLayout indicator;

  @NonNull
  public final LinearLayout indicatorContainer;

  @NonNull
  public final ImageView ivPhotoIcon;

  @NonNull
  public final TextView tvMaybeLater;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigns views as given. No check ties indicator to imagesViewpager, so any pairing between
   * them is left to the caller.
   */
  public FragmentDiaryOnboardingFourthBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull MaterialCardView btnDelete,
      @NonNull MaterialCardView btnMaybeLater, @NonNull FrameLayout btnTapHere,
      @NonNull LinearLayout imagesContainer, @NonNull ViewPager2 imagesViewpager,
      @NonNull TabLayout indicator, @NonNull LinearLayout indicatorContainer,
      @NonNull ImageView ivPhotoIcon, @NonNull TextView tvMaybeLater, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnDelete = btnDelete;
    this.btnMaybeLater = btnMaybeLater;
    this.btnTapHere = btnTapHere;
    this.imagesContainer = imagesContainer;
    this.imagesViewpager = imagesViewpager;
    this.indicator = indicator;
    this.indicatorContainer = indicatorContainer;
    this.ivPhotoIcon = ivPhotoIcon;
    this.tvMaybeLater = tvMaybeLater;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }
  @NonNull
  public static FragmentDiaryOnboardingFourthBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiaryOnboardingFourthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. Attaching is done by addView so that root remains
    // the ConstraintLayout that bind casts. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_diary_onboarding_fourth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiaryOnboardingFourthBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the throw with id still set to the view being sought. Example: if
    // the first six lookups succeed but indicator is missing, the message names indicator rather
    // than any earlier id.
    missingId: {
      // Ids such as btnBack and indicatorContainer also appear in the other onboarding layouts.
      // The search covers only descendants of rootView.
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }
      id = R.id.btnDelete;
      MaterialCardView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }
      id = R.id.btnMaybeLater;
      MaterialCardView btnMaybeLater = ViewBindings.findChildViewById(rootView, id);
      if (btnMaybeLater == null) {
        break missingId;
      }
      id = R.id.btnTapHere;
      FrameLayout btnTapHere = ViewBindings.findChildViewById(rootView, id);
      if (btnTapHere == null) {
        break missingId;
      }
      id = R.id.imagesContainer;
      LinearLayout imagesContainer = ViewBindings.findChildViewById(rootView, id);
      if (imagesContainer == null) {
        break missingId;
      }
      id = R.id.images_viewpager;
      // imagesViewpager and indicator are resolved independently; bind does not connect the
      // TabLayout to the pager.
      ViewPager2 imagesViewpager = ViewBindings.findChildViewById(rootView, id);
      if (imagesViewpager == null) {
        break missingId;
      }
      id = R.id.indicator;
      TabLayout indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }
      id = R.id.indicatorContainer;
      LinearLayout indicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (indicatorContainer == null) {
        break missingId;
      }
      id = R.id.ivPhotoIcon;
      ImageView ivPhotoIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoIcon == null) {
        break missingId;
      }
      id = R.id.tvMaybeLater;
      TextView tvMaybeLater = ViewBindings.findChildViewById(rootView, id);
      if (tvMaybeLater == null) {
        break missingId;
      }
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      // The cast fails with ClassCastException when bind is given a view that is not the layout's
      // ConstraintLayout root.
      return new FragmentDiaryOnboardingFourthBinding((ConstraintLayout) rootView, btnBack, btnDelete, btnMaybeLater, btnTapHere, imagesContainer, imagesViewpager, indicator, indicatorContainer, ivPhotoIcon, tvMaybeLater, tvTitle);
    }
    // getResourceName converts the numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
