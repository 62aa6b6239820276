/*
 * Binds the activity_ai_dream_loading layout: a LinearLayout root holding two error FrameLayouts,
 * a title and a description TextView, a Lottie animation view, retry and skip cards, a toolbar and
 * a LinearLayout for the waiting area. inflate produces the view tree and hands its root to bind.
 * bind walks the ids in a fixed order and either returns a binding with every field set or throws
 * on the first id it cannot find. The toolbar field is a nested binding, not a view, and it is
 * built from the toolbar's root during the lookup sequence.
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

import com.airbnb.lottie.LottieAnimationView;
import com.calsazo.calsazo.R;
import com.google.android.material.card.MaterialCardView;

public final class ActivityAiDreamLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout errorInappropriateWord;

  @NonNull
  public final FrameLayout errorServerUnknown;

  @NonNull
  public final TextView errorServerUnknownDescription;

  @NonNull
  public final TextView errorServerUnknownTitle;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final MaterialCardView retryButton;

  @NonNull
  public final MaterialCardView skipButton;

  /**
   * A nested binding: the toolbar's own children are reached through its fields rather than
   * through this class.
   */
  @NonNull
  public final DetailPageToolbarBinding toolbar;

  @NonNull
  public final LinearLayout waitForLayout;

  public ActivityAiDreamLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout errorInappropriateWord,
      @NonNull FrameLayout errorServerUnknown,
      @NonNull TextView errorServerUnknownDescription,
      @NonNull TextView errorServerUnknownTitle,
      @NonNull LottieAnimationView lottieAnimationView,
      @NonNull MaterialCardView retryButton,
      @NonNull MaterialCardView skipButton,
      @NonNull DetailPageToolbarBinding toolbar,
      @NonNull LinearLayout waitForLayout) {
    this.rootView = rootView;
    this.errorInappropriateWord = errorInappropriateWord;
    this.errorServerUnknown = errorServerUnknown;
    this.errorServerUnknownDescription = errorServerUnknownDescription;
    this.errorServerUnknownTitle = errorServerUnknownTitle;
    this.lottieAnimationView = lottieAnimationView;
    this.retryButton = retryButton;
    this.skipButton = skipButton;
    this.toolbar = toolbar;
    this.waitForLayout = waitForLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiDreamLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiDreamLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added afterwards only on request; attachToParent true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_ai_dream_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiDreamLoadingBinding bind(@NonNull View rootView) {
    int id;
    // Every step records its id first, so breaking out of this block leaves the id of the view
    // that was missing.
    missingId: {
      id = R.id.error_inappropriate_word;
      FrameLayout errorInappropriateWord = ViewBindings.findChildViewById(rootView, id);
      if (errorInappropriateWord == null) {
        break missingId;
      }
      id = R.id.error_server_unknown;
      FrameLayout errorServerUnknown = ViewBindings.findChildViewById(rootView, id);
      if (errorServerUnknown == null) {
        break missingId;
      }
      id = R.id.error_server_unknown_description;
      TextView errorServerUnknownDescription = ViewBindings.findChildViewById(rootView, id);
      if (errorServerUnknownDescription == null) {
        break missingId;
      }
      id = R.id.error_server_unknown_title;
      TextView errorServerUnknownTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorServerUnknownTitle == null) {
        break missingId;
      }
      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }
      id = R.id.retry_button;
      MaterialCardView retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }
      id = R.id.skip_button;
      MaterialCardView skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }
      id = R.id.toolbar;
      // The toolbar is found as a plain View, because only its root is needed here before it is
      // wrapped.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested binding is made before wait_for_layout is looked up, so it is built even if
      // that later lookup fails and bind throws.
      DetailPageToolbarBinding binding_toolbar = DetailPageToolbarBinding.bind(toolbar);
      id = R.id.wait_for_layout;
      LinearLayout waitForLayout = ViewBindings.findChildViewById(rootView, id);
      if (waitForLayout == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so passing any other root type throws
      // ClassCastException.
      return new ActivityAiDreamLoadingBinding((LinearLayout) rootView, errorInappropriateWord, errorServerUnknown, errorServerUnknownDescription, errorServerUnknownTitle, lottieAnimationView, retryButton, skipButton, binding_toolbar, waitForLayout);
    }
    // The resource name of the recorded id, in package:type/name form, goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
