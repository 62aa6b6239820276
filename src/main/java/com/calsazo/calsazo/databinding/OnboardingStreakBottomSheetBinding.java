/*
 * Holds final references to the views of a streak sheet: a close button, five indicator images,
 * back and next cards with their labels, a Space, a title text and a ViewPager2. bind first finds
 * each child by id into locals. It then hands all thirteen views, together with the LinearLayout
 * root, to the constructor, so a binding exists only once every lookup has succeeded. The fields
 * cannot be reassigned after construction.
 */
package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.calsazo.calsazo.R;
public final class OnboardingStreakBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView indicator1;

  @NonNull
  public final ImageView indicator2;

  @NonNull
  public final ImageView indicator3;

  @NonNull
  public final ImageView indicator4;

  @NonNull
  public final ImageView indicator5;

  @NonNull
  public final CardView onboardingBackButton;

  @NonNull
  public final TextView onboardingBackText;

  @NonNull
  public final CardView onboardingNextButton;

  @NonNull
  public final TextView onboardingNextText;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Stores each argument as given without null checks, so any caller other than bind must pass the
   * non-null views the annotations ask for.
   */
  public OnboardingStreakBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeButton, @NonNull ImageView indicator1, @NonNull ImageView indicator2,
      @NonNull ImageView indicator3, @NonNull ImageView indicator4, @NonNull ImageView indicator5,
      @NonNull CardView onboardingBackButton, @NonNull TextView onboardingBackText,
      @NonNull CardView onboardingNextButton, @NonNull TextView onboardingNextText,
      @NonNull Space space, @NonNull TextView textView, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.indicator1 = indicator1;
    this.indicator2 = indicator2;
    this.indicator3 = indicator3;
    this.indicator4 = indicator4;
    this.indicator5 = indicator5;
    this.onboardingBackButton = onboardingBackButton;
    this.onboardingBackText = onboardingBackText;
    this.onboardingNextButton = onboardingNextButton;
    this.onboardingNextText = onboardingNextText;
    this.space = space;
    this.textView = textView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingStreakBottomSheetBinding bind(@NonNull View rootView) {
    // id is left unassigned here; Java's definite-assignment rules accept this because every path
    // to the throw sets id inside the block first.
    int id;
    missingId: {
      // Lookups go close button, indicators 1 to 5, back button and text, next button and text,
      // space, title and pager; the first null stops the scan, and its id goes into the message.
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }
      id = R.id.indicator1;
      ImageView indicator1 = ViewBindings.findChildViewById(rootView, id);
      if (indicator1 == null) {
        break missingId;
      }
      id = R.id.indicator2;
      ImageView indicator2 = ViewBindings.findChildViewById(rootView, id);
      if (indicator2 == null) {
        break missingId;
      }
      id = R.id.indicator3;
      ImageView indicator3 = ViewBindings.findChildViewById(rootView, id);
      if (indicator3 == null) {
        break missingId;
      }
      id = R.id.indicator4;
      ImageView indicator4 = ViewBindings.findChildViewById(rootView, id);
      if (indicator4 == null) {
        break missingId;
      }
      // For example, if only indicator5 is missing, the scan stops here after five successes and
      // the exception names indicator5; later views such as the pager are never looked up.
      id = R.id.indicator5;
      ImageView indicator5 = ViewBindings.findChildViewById(rootView, id);
      if (indicator5 == null) {
        break missingId;
      }
      id = R.id.onboarding_back_button;
      CardView onboardingBackButton = ViewBindings.findChildViewById(rootView, id);
      if (onboardingBackButton == null) {
        break missingId;
      }
      id = R.id.onboarding_back_text;
      TextView onboardingBackText = ViewBindings.findChildViewById(rootView, id);
      if (onboardingBackText == null) {
        break missingId;
      }
      id = R.id.onboarding_next_button;
      CardView onboardingNextButton = ViewBindings.findChildViewById(rootView, id);
      if (onboardingNextButton == null) {
        break missingId;
      }
      id = R.id.onboarding_next_text;
      TextView onboardingNextText = ViewBindings.findChildViewById(rootView, id);
      if (onboardingNextText == null) {
        break missingId;
      }
      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }
      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root that is not a LinearLayout fails
      // with ClassCastException only once every child was found.
      return new OnboardingStreakBottomSheetBinding((LinearLayout) rootView, closeButton, indicator1, indicator2, indicator3, indicator4, indicator5, onboardingBackButton, onboardingBackText, onboardingNextButton, onboardingNextText, space, textView, viewPager);
    }
    // Reached only through a break, with id holding the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
