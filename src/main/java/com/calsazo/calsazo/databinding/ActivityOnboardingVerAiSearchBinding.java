/*
 * Gives typed access to the seven views of the activity_onboarding_ver_ai_search layout under its
 * root ConstraintLayout, including an EditText and a Lottie animation view. Callers either inflate
 * the layout, which passes the new root to bind, or call bind on an existing view. bind resolves
 * the ids one at a time in a fixed order. It stops at the first id with no matching descendant and
 * reports that id in a NullPointerException.
 */
package com.calsazo.calsazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.calsazo.calsazo.R;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

public final class ActivityOnboardingVerAiSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout aiDreamConfirmButton;

  @NonNull
  public final TextView aiDreamConfirmButtonTextView;

  @NonNull
  public final TextView aiDreamHintTextView;

  @NonNull
  public final TextView aiDreamOnboardingSearchSkipButton;

  @NonNull
  public final EditText aiDreamSearchEditText;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final LinearLayout onboardingVerAiHintCardView;

  /**
   * Assigns the views as given; only bind checks that they exist.
   */
  public ActivityOnboardingVerAiSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout aiDreamConfirmButton,
      @NonNull TextView aiDreamConfirmButtonTextView, @NonNull TextView aiDreamHintTextView,
      @NonNull TextView aiDreamOnboardingSearchSkipButton,
      @NonNull EditText aiDreamSearchEditText, @NonNull LottieAnimationView lottieAnimationView,
      @NonNull LinearLayout onboardingVerAiHintCardView) {
    this.rootView = rootView;
    this.aiDreamConfirmButton = aiDreamConfirmButton;
    this.aiDreamConfirmButtonTextView = aiDreamConfirmButtonTextView;
    this.aiDreamHintTextView = aiDreamHintTextView;
    this.aiDreamOnboardingSearchSkipButton = aiDreamOnboardingSearchSkipButton;
    this.aiDreamSearchEditText = aiDreamSearchEditText;
    this.lottieAnimationView = lottieAnimationView;
    this.onboardingVerAiHintCardView = onboardingVerAiHintCardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingVerAiSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root's declared layout params are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingVerAiSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done separately below, so a null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_onboarding_ver_ai_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingVerAiSearchBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so it always holds the id that failed when control breaks out of
    // the block.
    int id;
    // A break from any null check skips the return and lands on the throw after the block.
    missingId: {
      id = R.id.ai_dream_confirm_button;
      // findChildViewById searches the descendants of rootView for the id.
      FrameLayout aiDreamConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (aiDreamConfirmButton == null) {
        break missingId;
      }
      id = R.id.ai_dream_confirm_button_text_view;
      TextView aiDreamConfirmButtonTextView = ViewBindings.findChildViewById(rootView, id);
      if (aiDreamConfirmButtonTextView == null) {
        break missingId;
      }
      id = R.id.ai_dream_hint_text_view;
      TextView aiDreamHintTextView = ViewBindings.findChildViewById(rootView, id);
      if (aiDreamHintTextView == null) {
        break missingId;
      }
      id = R.id.ai_dream_onboarding_search_skip_button;
      TextView aiDreamOnboardingSearchSkipButton = ViewBindings.findChildViewById(rootView, id);
      if (aiDreamOnboardingSearchSkipButton == null) {
        break missingId;
      }
      id = R.id.ai_dream_search_edit_text;
      EditText aiDreamSearchEditText = ViewBindings.findChildViewById(rootView, id);
      if (aiDreamSearchEditText == null) {
        break missingId;
      }
      // This id is in camel case, unlike the others, so this lookup must use exactly that name.
      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }
      id = R.id.onboarding_ver_ai_hint_card_view;
      LinearLayout onboardingVerAiHintCardView = ViewBindings.findChildViewById(rootView, id);
      if (onboardingVerAiHintCardView == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout, which the layout inflated above supplies.
      return new ActivityOnboardingVerAiSearchBinding((ConstraintLayout) rootView, aiDreamConfirmButton, aiDreamConfirmButtonTextView, aiDreamHintTextView, aiDreamOnboardingSearchSkipButton, aiDreamSearchEditText, lottieAnimationView, onboardingVerAiHintCardView);
    }
    // The error names the full resource of the id that was missing, such as one ending in
    // id/ai_dream_search_edit_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
