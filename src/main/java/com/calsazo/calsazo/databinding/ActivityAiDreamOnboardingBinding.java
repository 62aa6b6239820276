/*
 * Binds the activity_ai_dream_onboarding layout to typed fields: two greeting TextViews, an
 * EditText, a confirm card with its label, and a skip card under a LinearLayout root. inflate
 * creates the views and delegates to bind. bind resolves the six children by id in declaration
 * order. It returns a fully populated binding, or throws NullPointerException naming the first id
 * it did not find. Every field is final and set once, so a binding always reflects the tree it was
 * made from.
 */
package com.calsazo.calsazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsazo.calsazo.R;

import com.google.android.material.card.MaterialCardView;

public final class ActivityAiDreamOnboardingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView aiDreamConfirmButton;

  @NonNull
  public final TextView aiDreamConfirmButtonText;

  /**
   * The text field the user types into; unlike the other views it is an EditText, so its content
   * can be read back from the binding.
   */
  @NonNull
  public final EditText aiDreamSearchEditText;

  @NonNull
  public final TextView aiOnboardingGreeting2TextView;

  @NonNull
  public final TextView aiOnboardingGreetingTextView;

  @NonNull
  public final MaterialCardView skipButton;

  public ActivityAiDreamOnboardingBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView aiDreamConfirmButton,
      @NonNull TextView aiDreamConfirmButtonText,
      @NonNull EditText aiDreamSearchEditText,
      @NonNull TextView aiOnboardingGreeting2TextView,
      @NonNull TextView aiOnboardingGreetingTextView,
      @NonNull MaterialCardView skipButton) {
    this.rootView = rootView;
    this.aiDreamConfirmButton = aiDreamConfirmButton;
    this.aiDreamConfirmButtonText = aiDreamConfirmButtonText;
    this.aiDreamSearchEditText = aiDreamSearchEditText;
    this.aiOnboardingGreeting2TextView = aiOnboardingGreeting2TextView;
    this.aiOnboardingGreetingTextView = aiOnboardingGreetingTextView;
    this.skipButton = skipButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiDreamOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiDreamOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from attaching; the manual addView below then runs
    // only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_ai_dream_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiDreamOnboardingBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives a single exit for every failed lookup; id always holds the id of the
    // step that broke out.
    missingId: {
      id = R.id.ai_dream_confirm_button;
      MaterialCardView aiDreamConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (aiDreamConfirmButton == null) {
        break missingId;
      }
      id = R.id.ai_dream_confirm_button_text;
      TextView aiDreamConfirmButtonText = ViewBindings.findChildViewById(rootView, id);
      if (aiDreamConfirmButtonText == null) {
        break missingId;
      }
      id = R.id.ai_dream_search_edit_text;
      EditText aiDreamSearchEditText = ViewBindings.findChildViewById(rootView, id);
      if (aiDreamSearchEditText == null) {
        break missingId;
      }
      // Looked up before the plain greeting view, so if both are missing the error names
      // ai_onboarding_greeting2_text_view.
      id = R.id.ai_onboarding_greeting2_text_view;
      TextView aiOnboardingGreeting2TextView = ViewBindings.findChildViewById(rootView, id);
      if (aiOnboardingGreeting2TextView == null) {
        break missingId;
      }
      id = R.id.ai_onboarding_greeting_text_view;
      TextView aiOnboardingGreetingTextView = ViewBindings.findChildViewById(rootView, id);
      if (aiOnboardingGreetingTextView == null) {
        break missingId;
      }
      id = R.id.skip_button;
      MaterialCardView skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view; the root must be a LinearLayout or the
      // cast throws ClassCastException.
      return new ActivityAiDreamOnboardingBinding((LinearLayout) rootView, aiDreamConfirmButton, aiDreamConfirmButtonText, aiDreamSearchEditText, aiOnboardingGreeting2TextView, aiOnboardingGreetingTextView, skipButton);
    }
    // Turns the numeric id into its package:type/name resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
