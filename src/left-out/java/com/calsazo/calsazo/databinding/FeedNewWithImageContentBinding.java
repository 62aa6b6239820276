package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.webtoonscorp.android.readmore.ReadMoreTextView;

import j5.a_2;

/**
 * View holder for the feed item that has images. Every field is final, non-null and set once in
 * the constructor.
 */
public final class FeedNewWithImageContentBinding implements a_2 {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView feedNewWithImageContentBoardCategoryTextview;

  @NonNull
  public final ConstraintLayout feedNewWithImageContentBottomLayout;

  @NonNull
  public final TextView feedNewWithImageContentClapCount;

  /**
   * Despite its name, this is a plain ImageView, not a LottieAnimationView, so animation calls
   * belong on feedNewWithImageContentClapLottieview only.
   */
  @NonNull
  public final ImageView feedNewWithImageContentClapDisabledLottieview;

  @NonNull
  public final LinearLayout feedNewWithImageContentClapLayout;

  @NonNull
  public final LottieAnimationView feedNewWithImageContentClapLottieview;

  @NonNull
  public final TextView feedNewWithImageContentCommentCountTextview;

  @NonNull
  public final ImageView feedNewWithImageContentCommentImageview;

  @NonNull
  public final LinearLayout feedNewWithImageContentCommentLayout;

  @NonNull
  public final TextView feedNewWithImageContentDateTextview;

  @NonNull
  public final MaterialCardView feedNewWithImageContentDreamCardview;

  @NonNull
  public final ViewPager2 feedNewWithImageContentDreamViewpager;

  @NonNull
  public final ImageView feedNewWithImageContentEditButton;

  @NonNull
  public final TabLayout feedNewWithImageContentIndicator;

  @NonNull
  public final LinearLayout feedNewWithImageContentMainTextLayout;

  @NonNull
  public final ReadMoreTextView feedNewWithImageContentMainTextTextview;

  @NonNull
  public final TextView feedNewWithImageContentNicknameTextview;

  @NonNull
  public final LinearLayout feedNewWithImageContentPrivateLockLayout;

  @NonNull
  public final ShapeableImageView feedNewWithImageContentProfileImageview;

  @NonNull
  public final ConstraintLayout feedNewWithImageContentProfileLayout;

  @NonNull
  public final FrameLayout feedNewWithImageContentSeparator;

  @NonNull
  public final TextView feedNewWithImageContentTitleTextview;

  @NonNull
  public final TextView feedNewWithImageContentUserIdTextview;

  /**
   * The views after rootView are positional and follow the alphabetical order of the field names.
   * Adding a view means inserting a parameter at its sorted place and updating every caller.
   * Several neighbouring parameters share a type (TextView, LinearLayout, ImageView), so a swap
   * still compiles.
   */
  public FeedNewWithImageContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView feedNewWithImageContentBoardCategoryTextview,
      @NonNull ConstraintLayout feedNewWithImageContentBottomLayout,
      @NonNull TextView feedNewWithImageContentClapCount,
      @NonNull ImageView feedNewWithImageContentClapDisabledLottieview,
      @NonNull LinearLayout feedNewWithImageContentClapLayout,
      @NonNull LottieAnimationView feedNewWithImageContentClapLottieview,
      @NonNull TextView feedNewWithImageContentCommentCountTextview,
      @NonNull ImageView feedNewWithImageContentCommentImageview,
      @NonNull LinearLayout feedNewWithImageContentCommentLayout,
      @NonNull TextView feedNewWithImageContentDateTextview,
      @NonNull MaterialCardView feedNewWithImageContentDreamCardview,
      @NonNull ViewPager2 feedNewWithImageContentDreamViewpager,
      @NonNull ImageView feedNewWithImageContentEditButton,
      @NonNull TabLayout feedNewWithImageContentIndicator,
      @NonNull LinearLayout feedNewWithImageContentMainTextLayout,
      @NonNull ReadMoreTextView feedNewWithImageContentMainTextTextview,
      @NonNull TextView feedNewWithImageContentNicknameTextview,
      @NonNull LinearLayout feedNewWithImageContentPrivateLockLayout,
      @NonNull ShapeableImageView feedNewWithImageContentProfileImageview,
      @NonNull ConstraintLayout feedNewWithImageContentProfileLayout,
      @NonNull FrameLayout feedNewWithImageContentSeparator,
      @NonNull TextView feedNewWithImageContentTitleTextview,
      @NonNull TextView feedNewWithImageContentUserIdTextview) {
    this.rootView = rootView;
    this.feedNewWithImageContentBoardCategoryTextview = feedNewWithImageContentBoardCategoryTextview;
    this.feedNewWithImageContentBottomLayout = feedNewWithImageContentBottomLayout;
    this.feedNewWithImageContentClapCount = feedNewWithImageContentClapCount;
    this.feedNewWithImageContentClapDisabledLottieview = feedNewWithImageContentClapDisabledLottieview;
    this.feedNewWithImageContentClapLayout = feedNewWithImageContentClapLayout;
    this.feedNewWithImageContentClapLottieview = feedNewWithImageContentClapLottieview;
    this.feedNewWithImageContentCommentCountTextview = feedNewWithImageContentCommentCountTextview;
    this.feedNewWithImageContentCommentImageview = feedNewWithImageContentCommentImageview;
    this.feedNewWithImageContentCommentLayout = feedNewWithImageContentCommentLayout;
    this.feedNewWithImageContentDateTextview = feedNewWithImageContentDateTextview;
    this.feedNewWithImageContentDreamCardview = feedNewWithImageContentDreamCardview;
    this.feedNewWithImageContentDreamViewpager = feedNewWithImageContentDreamViewpager;
    this.feedNewWithImageContentEditButton = feedNewWithImageContentEditButton;
    this.feedNewWithImageContentIndicator = feedNewWithImageContentIndicator;
    this.feedNewWithImageContentMainTextLayout = feedNewWithImageContentMainTextLayout;
    this.feedNewWithImageContentMainTextTextview = feedNewWithImageContentMainTextTextview;
    this.feedNewWithImageContentNicknameTextview = feedNewWithImageContentNicknameTextview;
    this.feedNewWithImageContentPrivateLockLayout = feedNewWithImageContentPrivateLockLayout;
    this.feedNewWithImageContentProfileImageview = feedNewWithImageContentProfileImageview;
    this.feedNewWithImageContentProfileLayout = feedNewWithImageContentProfileLayout;
    this.feedNewWithImageContentSeparator = feedNewWithImageContentSeparator;
    this.feedNewWithImageContentTitleTextview = feedNewWithImageContentTitleTextview;
    this.feedNewWithImageContentUserIdTextview = feedNewWithImageContentUserIdTextview;
  }

  /**
   * Returns the same LinearLayout as b(). This accessor gives the concrete type, while b() gives a
   * plain View.
   */
  @NonNull
  public final LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Identical to getRoot(). Both return the rootView passed to the constructor.
   */
  @Override
  @NonNull
  public final View b() {
    return rootView;
  }
}
