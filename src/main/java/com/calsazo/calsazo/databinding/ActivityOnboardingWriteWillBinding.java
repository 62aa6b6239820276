/*
 * Binds the views of the activity_onboarding_write_will layout under a root ConstraintLayout. They
 * include a text input, its card and delete icon, a FlexboxLayout and a completion button with its
 * label. inflate creates the layout and always ends in bind. bind locates each of the seven
 * children by id in a fixed order. A missing child raises a NullPointerException carrying that
 * child's resource name, so a partial binding is never returned.
 */
package com.calsazo.calsazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.calsazo.calsazo.R;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

public final class ActivityOnboardingWriteWillBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextInputEditText onboardingWillEditText;

  @NonNull
  public final MaterialCardView onboardingWillEditTextCardView;

  @NonNull
  public final ImageView onboardingWillEditTextDeleteButton;

  @NonNull
  public final FlexboxLayout onboardingWillFlexboxLayout;

  /**
   * Two fields share the MaterialCardView type, so they are told apart only by the id each was
   * looked up with.
   */
  @NonNull
  public final MaterialCardView onboardingWriteWillCompleteButton;

  @NonNull
  public final TextView onboardingWriteWillCompleteButtonTextView;

  /**
   * Each argument lands in the field of the same name; nothing is checked here.
   */
  public ActivityOnboardingWriteWillBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull TextInputEditText onboardingWillEditText,
      @NonNull MaterialCardView onboardingWillEditTextCardView,
      @NonNull ImageView onboardingWillEditTextDeleteButton,
      @NonNull FlexboxLayout onboardingWillFlexboxLayout,
      @NonNull MaterialCardView onboardingWriteWillCompleteButton,
      @NonNull TextView onboardingWriteWillCompleteButtonTextView) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.onboardingWillEditText = onboardingWillEditText;
    this.onboardingWillEditTextCardView = onboardingWillEditTextCardView;
    this.onboardingWillEditTextDeleteButton = onboardingWillEditTextDeleteButton;
    this.onboardingWillFlexboxLayout = onboardingWillFlexboxLayout;
    this.onboardingWriteWillCompleteButton = onboardingWriteWillCompleteButton;
    this.onboardingWriteWillCompleteButtonTextView = onboardingWriteWillCompleteButtonTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingWriteWillBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attach, so the returned root is not in any hierarchy
    // yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingWriteWillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The parent is used only for layout params, and the explicit
    // addView below attaches when asked. A true attachToParent with a null parent throws at that
    // call.
    View root = inflater.inflate(R.layout.activity_onboarding_write_will, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingWriteWillBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up; after a break it is the id of the view that was not
    // found.
    int id;
    // Every null check breaks out of this labeled block, skipping the constructor call and
    // reaching the exception.
    missingId: {
      // The lookup order is the order of checks below. If two views are missing, the first one
      // here is the one reported.
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }
      id = R.id.onboarding_will_edit_text;
      // The result is typed by the variable it is assigned to, so a view of another type under
      // this id would fail with a ClassCastException.
      TextInputEditText onboardingWillEditText = ViewBindings.findChildViewById(rootView, id);
      if (onboardingWillEditText == null) {
        break missingId;
      }
      id = R.id.onboarding_will_edit_text_card_view;
      MaterialCardView onboardingWillEditTextCardView = ViewBindings.findChildViewById(rootView, id);
      if (onboardingWillEditTextCardView == null) {
        break missingId;
      }
      id = R.id.onboarding_will_edit_text_delete_button;
      ImageView onboardingWillEditTextDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (onboardingWillEditTextDeleteButton == null) {
        break missingId;
      }
      id = R.id.onboarding_will_flexbox_layout;
      FlexboxLayout onboardingWillFlexboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (onboardingWillFlexboxLayout == null) {
        break missingId;
      }
      id = R.id.onboarding_write_will_complete_button;
      MaterialCardView onboardingWriteWillCompleteButton = ViewBindings.findChildViewById(rootView, id);
      if (onboardingWriteWillCompleteButton == null) {
        break missingId;
      }
      id = R.id.onboarding_write_will_complete_button_text_view;
      TextView onboardingWriteWillCompleteButtonTextView = ViewBindings.findChildViewById(rootView, id);
      if (onboardingWriteWillCompleteButtonTextView == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, the root type of this layout.
      return new ActivityOnboardingWriteWillBinding((ConstraintLayout) rootView, linearLayout, onboardingWillEditText, onboardingWillEditTextCardView, onboardingWillEditTextDeleteButton, onboardingWillFlexboxLayout, onboardingWriteWillCompleteButton, onboardingWriteWillCompleteButtonTextView);
    }
    // getResourceName gives the package-qualified id name, e.g. one ending in
    // id/onboarding_will_flexbox_layout when the FlexboxLayout is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
