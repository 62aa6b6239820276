/*
 * Binds the activity_ai_dream_search layout: a LinearLayout root with a back FrameLayout, an
 * EditText and a confirm card with its label TextView. inflate creates the views and passes the
 * root to bind. bind checks the four ids in order and builds the binding only when every one
 * resolves; otherwise it throws NullPointerException naming the first missing id. The fields are
 * final, so the binding stays tied to the tree it was built from.
 */
package com.calsazo.calsazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsazo.calsazo.R;

import com.google.android.material.card.MaterialCardView;

public final class ActivityAiDreamSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView aiDreamConfirmButton;

  @NonNull
  public final TextView aiDreamConfirmButtonText;

  /**
   * The EditText whose contents callers can read back through this field.
   */
  @NonNull
  public final EditText aiDreamSearchEditText;

  @NonNull
  public final FrameLayout backButton;

  public ActivityAiDreamSearchBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView aiDreamConfirmButton,
      @NonNull TextView aiDreamConfirmButtonText,
      @NonNull EditText aiDreamSearchEditText,
      @NonNull FrameLayout backButton) {
    this.rootView = rootView;
    this.aiDreamConfirmButton = aiDreamConfirmButton;
    this.aiDreamConfirmButtonText = aiDreamConfirmButtonText;
    this.aiDreamSearchEditText = aiDreamSearchEditText;
    this.backButton = backButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiDreamSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiDreamSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; when attachToParent is true the root is added by hand,
    // so parent must be non-null then.
    View root = inflater.inflate(R.layout.activity_ai_dream_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiDreamSearchBinding bind(@NonNull View rootView) {
    int id;
    // id holds the most recent lookup's id, so leaving this block by break reports the view that
    // was missing.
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
      id = R.id.back_button;
      FrameLayout backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ActivityAiDreamSearchBinding((LinearLayout) rootView, aiDreamConfirmButton, aiDreamConfirmButtonText, aiDreamSearchEditText, backButton);
    }
    // The missing id's resource name, in package:type/name form, goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
