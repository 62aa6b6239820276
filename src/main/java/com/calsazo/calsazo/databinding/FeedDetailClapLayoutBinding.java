/*
 * Holds the two Lottie animation views of the feed detail clap layout under a LinearLayout root:
 * feed_detail_clap_disabled_lottieview and feed_detail_clap_lottieview. bind is the only factory.
 * It looks up the disabled view first, then the other, and builds the holder only if both are
 * found.
 */
package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.calsazo.calsazo.R;

public final class FeedDetailClapLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView feedDetailClapDisabledLottieview;

  @NonNull
  public final LottieAnimationView feedDetailClapLottieview;

  public FeedDetailClapLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView feedDetailClapDisabledLottieview,
      @NonNull LottieAnimationView feedDetailClapLottieview) {
    this.rootView = rootView;
    this.feedDetailClapDisabledLottieview = feedDetailClapDisabledLottieview;
    this.feedDetailClapLottieview = feedDetailClapLottieview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedDetailClapLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If neither view is present the message names the disabled view, because it is tried first
      // and the search stops at the first miss.
      id = R.id.feed_detail_clap_disabled_lottieview;
      LottieAnimationView feedDetailClapDisabledLottieview = ViewBindings.findChildViewById(rootView, id);
      if (feedDetailClapDisabledLottieview == null) {
        break missingId;
      }
      id = R.id.feed_detail_clap_lottieview;
      LottieAnimationView feedDetailClapLottieview = ViewBindings.findChildViewById(rootView, id);
      if (feedDetailClapLottieview == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, and the root itself must be a LinearLayout
      // or this cast throws.
      return new FeedDetailClapLayoutBinding((LinearLayout) rootView, feedDetailClapDisabledLottieview, feedDetailClapLottieview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
