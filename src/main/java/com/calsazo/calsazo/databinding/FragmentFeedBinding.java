/*
 * Gives typed access to the views of a screen whose root is a LinearLayout. Besides the root it
 * exposes sixteen views: an app bar, chat and notification buttons with their badges, a ViewPager2
 * with a TabLayout and its container, several card-style buttons, a search image, and a top banner
 * built from FrameLayouts and a Lottie animation view. The static bind method checks for every
 * child by ID, one after another, and throws on the first that is absent. Otherwise it hands all
 * of them, with the cast root, to the constructor. getRoot returns that same LinearLayout.
 */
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

import androidx.viewbinding.ViewBindings;
import com.calsazo.calsazo.R;
public final class FragmentFeedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout feedAppbar;

  /**
   * Typed as a plain CardView, unlike feedNotificationBadge and the other cards, which are
   * MaterialCardView. Code that restyles the badges has to use the CardView API for this one.
   */
  @NonNull
  public final CardView feedChatBadge;

  /**
   * Both button fields are ConstraintLayout containers rather than Button widgets, so click
   * handling is set on the layout itself.
   */
  @NonNull
  public final ConstraintLayout feedChatButton;

  /**
   * A ViewPager2 whose pages are supplied by an adapter set elsewhere. It is bound here only as a
   * view reference.
   */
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

  /**
   * LottieAnimationView from the Lottie library, which renders animations defined in JSON.
   * Starting and stopping it is left to the caller.
   */
  @NonNull
  public final LottieAnimationView feedTopBannerLottie;

  @NonNull
  public final FrameLayout feedTopBannerLottieLayout;

  @NonNull
  public final MaterialCardView feedTopSignUpCardview;

  /**
   * Declared as an ImageView even though its name mentions a text view. It offers only image APIs,
   * and setting text on it is not possible.
   */
  @NonNull
  public final ImageView titleTextviewFeed;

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

  @NonNull
  public static FragmentFeedBinding bind(@NonNull View rootView) {
    // Holds the ID being searched for, so that it survives a break out of the labeled block and
    // can be used to name the missing view.
    int id;
    // The sixteen lookups run in a fixed order, and the first null one wins. If both
    // feed_chat_badge and feed_search_button were absent, only the chat badge would be reported.
    missingId: {
      id = R.id.feed_appbar;
      AppBarLayout feedAppbar = ViewBindings.findChildViewById(rootView, id);
      if (feedAppbar == null) {
        break missingId;
      }
      id = R.id.feed_chat_badge;
      CardView feedChatBadge = ViewBindings.findChildViewById(rootView, id);
      if (feedChatBadge == null) {
        break missingId;
      }
      id = R.id.feed_chat_button;
      ConstraintLayout feedChatButton = ViewBindings.findChildViewById(rootView, id);
      if (feedChatButton == null) {
        break missingId;
      }
      id = R.id.feed_main_area_viewpager;
      ViewPager2 feedMainAreaViewpager = ViewBindings.findChildViewById(rootView, id);
      if (feedMainAreaViewpager == null) {
        break missingId;
      }
      id = R.id.feed_main_category_layout;
      LinearLayout feedMainCategoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedMainCategoryLayout == null) {
        break missingId;
      }
      id = R.id.feed_main_category_tablayout;
      TabLayout feedMainCategoryTablayout = ViewBindings.findChildViewById(rootView, id);
      if (feedMainCategoryTablayout == null) {
        break missingId;
      }
      id = R.id.feed_main_new_post_fab;
      MaterialCardView feedMainNewPostFab = ViewBindings.findChildViewById(rootView, id);
      if (feedMainNewPostFab == null) {
        break missingId;
      }
      id = R.id.feed_notification_badge;
      MaterialCardView feedNotificationBadge = ViewBindings.findChildViewById(rootView, id);
      if (feedNotificationBadge == null) {
        break missingId;
      }
      id = R.id.feed_notification_button;
      ConstraintLayout feedNotificationButton = ViewBindings.findChildViewById(rootView, id);
      if (feedNotificationButton == null) {
        break missingId;
      }
      id = R.id.feed_scroll_to_top_button;
      MaterialCardView feedScrollToTopButton = ViewBindings.findChildViewById(rootView, id);
      if (feedScrollToTopButton == null) {
        break missingId;
      }
      id = R.id.feed_search_button;
      ImageView feedSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (feedSearchButton == null) {
        break missingId;
      }
      id = R.id.feed_top_banner_layout;
      FrameLayout feedTopBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedTopBannerLayout == null) {
        break missingId;
      }
      id = R.id.feed_top_banner_lottie;
      LottieAnimationView feedTopBannerLottie = ViewBindings.findChildViewById(rootView, id);
      if (feedTopBannerLottie == null) {
        break missingId;
      }
      id = R.id.feed_top_banner_lottie_layout;
      FrameLayout feedTopBannerLottieLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedTopBannerLottieLayout == null) {
        break missingId;
      }
      id = R.id.feed_top_sign_up_cardview;
      MaterialCardView feedTopSignUpCardview = ViewBindings.findChildViewById(rootView, id);
      if (feedTopSignUpCardview == null) {
        break missingId;
      }
      id = R.id.title_textview_feed;
      ImageView titleTextviewFeed = ViewBindings.findChildViewById(rootView, id);
      if (titleTextviewFeed == null) {
        break missingId;
      }

      // All sixteen children were found. The root must be a LinearLayout, or this cast throws
      // ClassCastException.
      return new FragmentFeedBinding((LinearLayout) rootView, feedAppbar, feedChatBadge, feedChatButton, feedMainAreaViewpager, feedMainCategoryLayout, feedMainCategoryTablayout, feedMainNewPostFab, feedNotificationBadge, feedNotificationButton, feedScrollToTopButton, feedSearchButton, feedTopBannerLayout, feedTopBannerLottie, feedTopBannerLottieLayout, feedTopSignUpCardview, titleTextviewFeed);
    }
    // getResourceName gives a readable name such as package:id/feed_appbar for the ID left over
    // from the failed step, and this name is joined onto the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
