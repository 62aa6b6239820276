package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds the feed screen's views under a LinearLayout root. References are fixed at construction
 * and nothing is looked up here, so whoever builds it must supply every view.
 */
public final class FragmentFeedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout feedAppbar;

  @NonNull
  public final CardView feedChatBadge;

  @NonNull
  public final ConstraintLayout feedChatButton;

  @NonNull
  public final ViewPager2 feedMainAreaViewpager;

  @NonNull
  public final LinearLayout feedMainCategoryLayout;

  @NonNull
  public final TabLayout feedMainCategoryTablayout;

  @NonNull
  public final MaterialCardView feedMainNewPostFab;

  @NonNull
  public final MaterialCardView feedNotificationBadge;

  @NonNull
  public final ConstraintLayout feedNotificationButton;

  @NonNull
  public final MaterialCardView feedScrollToTopButton;

  @NonNull
  public final ImageView feedSearchButton;

  @NonNull
  public final FrameLayout feedTopBannerLayout;

  @NonNull
  public final LottieAnimationView feedTopBannerLottie;

  @NonNull
  public final FrameLayout feedTopBannerLottieLayout;

  @NonNull
  public final MaterialCardView feedTopSignUpCardview;

  @NonNull
  public final ImageView titleTextviewFeed;

  /**
   * Seventeen positional parameters, many sharing a type: four MaterialCardView and two each of
   * ConstraintLayout, FrameLayout, ImageView and LinearLayout. Swapping two same-typed arguments
   * still compiles and wires the wrong view to a field. NonNull is not checked at run time.
   */
  public FragmentFeedBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout feedAppbar,
      @NonNull CardView feedChatBadge, @NonNull ConstraintLayout feedChatButton,
      @NonNull ViewPager2 feedMainAreaViewpager, @NonNull LinearLayout feedMainCategoryLayout,
      @NonNull TabLayout feedMainCategoryTablayout,
      @NonNull MaterialCardView feedMainNewPostFab,
      @NonNull MaterialCardView feedNotificationBadge,
      @NonNull ConstraintLayout feedNotificationButton,
      @NonNull MaterialCardView feedScrollToTopButton, @NonNull ImageView feedSearchButton,
      @NonNull FrameLayout feedTopBannerLayout,
      @NonNull LottieAnimationView feedTopBannerLottie,
      @NonNull FrameLayout feedTopBannerLottieLayout,
      @NonNull MaterialCardView feedTopSignUpCardview, @NonNull ImageView titleTextviewFeed) {
    this.rootView = rootView;
    this.feedAppbar = feedAppbar;
    this.feedChatBadge = feedChatBadge;
    this.feedChatButton = feedChatButton;
    this.feedMainAreaViewpager = feedMainAreaViewpager;
    this.feedMainCategoryLayout = feedMainCategoryLayout;
    this.feedMainCategoryTablayout = feedMainCategoryTablayout;
    this.feedMainNewPostFab = feedMainNewPostFab;
    this.feedNotificationBadge = feedNotificationBadge;
    this.feedNotificationButton = feedNotificationButton;
    this.feedScrollToTopButton = feedScrollToTopButton;
    this.feedSearchButton = feedSearchButton;
    this.feedTopBannerLayout = feedTopBannerLayout;
    this.feedTopBannerLottie = feedTopBannerLottie;
    this.feedTopBannerLottieLayout = feedTopBannerLottieLayout;
    this.feedTopSignUpCardview = feedTopSignUpCardview;
    this.titleTextviewFeed = titleTextviewFeed;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
