/*
 * Wraps the fragment_diary_onboarding_fifth layout in a ViewBinding holding its ConstraintLayout
 * root and ten children. These are a back button, two containers, four LinedEditText fields, a
 * question title, and a CardView save button with its label. Both inflate overloads funnel into
 * bind, which looks up each child by id in declaration order. It either returns a fully populated
 * binding or throws a NullPointerException naming the first id it could not find.
 */
package com.calsazo.calsazo.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calsazo.calsazo.global.customview.LinedEditText;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.calsazo.calsazo.R;
public final class FragmentDiaryOnboardingFifthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout diaryOnboardingFifthContainer;

  @NonNull
  public final LinearLayout indicatorContainer;

  @NonNull
  public final LinedEditText notProudEditText;

  @NonNull
  public final LinedEditText noteEditText;

  @NonNull
  public final LinedEditText proudEditText;

  @NonNull
  public final LinedEditText randomEditText;

  @NonNull
  public final TextView randomQuestionTitleTextView;

  @NonNull
  public final CardView saveButton;

  @NonNull
  public final TextView saveButtonTextView;

  /**
   * Stores views without checks. Callers using this constructor directly must supply views from
   * the matching layout, which bind otherwise guarantees.
   */
  public FragmentDiaryOnboardingFifthBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull LinearLayout diaryOnboardingFifthContainer,
      @NonNull LinearLayout indicatorContainer, @NonNull LinedEditText notProudEditText,
      @NonNull LinedEditText noteEditText, @NonNull LinedEditText proudEditText,
      @NonNull LinedEditText randomEditText, @NonNull TextView randomQuestionTitleTextView,
      @NonNull CardView saveButton, @NonNull TextView saveButtonTextView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.diaryOnboardingFifthContainer = diaryOnboardingFifthContainer;
    this.indicatorContainer = indicatorContainer;
    this.notProudEditText = notProudEditText;
    this.noteEditText = noteEditText;
    this.proudEditText = proudEditText;
    this.randomEditText = randomEditText;
    this.randomQuestionTitleTextView = randomQuestionTitleTextView;
    this.saveButton = saveButton;
    this.saveButtonTextView = saveButtonTextView;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiaryOnboardingFifthBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not applied until the root is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiaryOnboardingFifthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by addView afterwards rather than by the inflater, so root is
    // always the layout's own ConstraintLayout and bind can cast it. parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_diary_onboarding_fifth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiaryOnboardingFifthBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, and a failed one breaks out of this block with id pointing at
    // that view. Example: if btnBack and the container are found but indicatorContainer is not,
    // the message names indicatorContainer.
    missingId: {
      // btnBack and indicatorContainer use the same ids as the third and fourth onboarding
      // layouts. findChildViewById searches only under rootView, so each binding picks up the
      // views in its own layout.
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }
      id = R.id.diary_onboarding_fifth_container;
      LinearLayout diaryOnboardingFifthContainer = ViewBindings.findChildViewById(rootView, id);
      if (diaryOnboardingFifthContainer == null) {
        break missingId;
      }
      id = R.id.indicatorContainer;
      LinearLayout indicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (indicatorContainer == null) {
        break missingId;
      }
      id = R.id.not_proud_edit_text;
      LinedEditText notProudEditText = ViewBindings.findChildViewById(rootView, id);
      if (notProudEditText == null) {
        break missingId;
      }
      id = R.id.note_edit_text;
      LinedEditText noteEditText = ViewBindings.findChildViewById(rootView, id);
      if (noteEditText == null) {
        break missingId;
      }
      id = R.id.proud_edit_text;
      LinedEditText proudEditText = ViewBindings.findChildViewById(rootView, id);
      if (proudEditText == null) {
        break missingId;
      }
      id = R.id.random_edit_text;
      LinedEditText randomEditText = ViewBindings.findChildViewById(rootView, id);
      if (randomEditText == null) {
        break missingId;
      }
      id = R.id.random_question_title_text_view;
      TextView randomQuestionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (randomQuestionTitleTextView == null) {
        break missingId;
      }
      id = R.id.save_button;
      CardView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }
      id = R.id.save_button_text_view;
      TextView saveButtonTextView = ViewBindings.findChildViewById(rootView, id);
      if (saveButtonTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind receives a view other than the layout root.
      return new FragmentDiaryOnboardingFifthBinding((ConstraintLayout) rootView, btnBack, diaryOnboardingFifthContainer, indicatorContainer, notProudEditText, noteEditText, proudEditText, randomEditText, randomQuestionTitleTextView, saveButton, saveButtonTextView);
    }
    // Reached only via break. getResourceName yields the full resource name, of the form
    // package:id/name, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
