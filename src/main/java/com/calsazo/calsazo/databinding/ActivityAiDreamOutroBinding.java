/*
 * Binds the activity_ai_dream_outro layout: a LinearLayout root with two TextViews, a close
 * FrameLayout and four MaterialCardView buttons (create-more, retry, share and start). inflate
 * turns the layout into views and calls bind on the root. bind looks the seven children up by id
 * in a fixed order. If any child is absent, it throws NullPointerException with that child's
 * resource name instead of returning a partial binding. Views are held as final fields, so a
 * binding stays tied to the tree it was built from.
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

import com.calsazo.calsazo.R;

import com.google.android.material.card.MaterialCardView;

public final class ActivityAiDreamOutroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView aiCreateMoreButton;

  /**
   * The field and id keep the spelling used in the layout, so renaming one without the other
   * breaks the lookup.
   */
  @NonNull
  public final TextView aiDreamOutroDreamDescriotionTextView;

  @NonNull
  public final TextView aiDreamOutroEncouragementTextView;

  @NonNull
  public final FrameLayout closeButton;

  @NonNull
  public final MaterialCardView retryButton;

  @NonNull
  public final MaterialCardView shareButton;

  @NonNull
  public final MaterialCardView startButton;

  public ActivityAiDreamOutroBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView aiCreateMoreButton,
      @NonNull TextView aiDreamOutroDreamDescriotionTextView,
      @NonNull TextView aiDreamOutroEncouragementTextView,
      @NonNull FrameLayout closeButton,
      @NonNull MaterialCardView retryButton,
      @NonNull MaterialCardView shareButton,
      @NonNull MaterialCardView startButton) {
    this.rootView = rootView;
    this.aiCreateMoreButton = aiCreateMoreButton;
    this.aiDreamOutroDreamDescriotionTextView = aiDreamOutroDreamDescriotionTextView;
    this.aiDreamOutroEncouragementTextView = aiDreamOutroEncouragementTextView;
    this.closeButton = closeButton;
    this.retryButton = retryButton;
    this.shareButton = shareButton;
    this.startButton = startButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiDreamOutroBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiDreamOutroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the root is added to parent only when attachToParent is true,
    // so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ai_dream_outro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiDreamOutroBinding bind(@NonNull View rootView) {
    int id;
    // Before each search the id is saved, so the break exits with the id of whichever view was not
    // found.
    missingId: {
      id = R.id.ai_create_more_button;
      MaterialCardView aiCreateMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (aiCreateMoreButton == null) {
        break missingId;
      }
      id = R.id.ai_dream_outro_dream_descriotion_text_view;
      TextView aiDreamOutroDreamDescriotionTextView = ViewBindings.findChildViewById(rootView, id);
      if (aiDreamOutroDreamDescriotionTextView == null) {
        break missingId;
      }
      id = R.id.ai_dream_outro_encouragement_text_view;
      TextView aiDreamOutroEncouragementTextView = ViewBindings.findChildViewById(rootView, id);
      if (aiDreamOutroEncouragementTextView == null) {
        break missingId;
      }
      // This lookup comes after the two text views, so a layout missing both a text view and
      // close_button reports the text view.
      id = R.id.close_button;
      FrameLayout closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }
      id = R.id.retry_button;
      MaterialCardView retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }
      id = R.id.share_button;
      MaterialCardView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }
      id = R.id.start_button;
      MaterialCardView startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      // Every child was found; the cast requires the root to be a LinearLayout and throws
      // ClassCastException otherwise.
      return new ActivityAiDreamOutroBinding((LinearLayout) rootView, aiCreateMoreButton, aiDreamOutroDreamDescriotionTextView, aiDreamOutroEncouragementTextView, closeButton, retryButton, shareButton, startButton);
    }
    // The saved id becomes its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
