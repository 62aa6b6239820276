/*
 * Inflates or wraps the dream_list_emptyview layout and holds typed references to its three card
 * buttons (AI, premade and self-made dream) under a LinearLayout root. Both inflate overloads end
 * in bind. bind looks up each card by id in a fixed order and either builds the binding or throws,
 * naming the first id it could not find, so a caller never gets a binding with a null card.
 */
package com.calsazo.calsazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsazo.calsazo.R;
import com.google.android.material.card.MaterialCardView;

public final class DreamListEmptyviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView dreamListEmptyviewAddAiDreamButton;

  @NonNull
  public final MaterialCardView dreamListEmptyviewAddPremadeDreamButton;

  @NonNull
  public final MaterialCardView dreamListEmptyviewAddSelfmadeDreamButton;

  public DreamListEmptyviewBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView dreamListEmptyviewAddAiDreamButton,
      @NonNull MaterialCardView dreamListEmptyviewAddPremadeDreamButton,
      @NonNull MaterialCardView dreamListEmptyviewAddSelfmadeDreamButton) {
    this.rootView = rootView;
    this.dreamListEmptyviewAddAiDreamButton = dreamListEmptyviewAddAiDreamButton;
    this.dreamListEmptyviewAddPremadeDreamButton = dreamListEmptyviewAddPremadeDreamButton;
    this.dreamListEmptyviewAddSelfmadeDreamButton = dreamListEmptyviewAddSelfmadeDreamButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DreamListEmptyviewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DreamListEmptyviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout's own root rather than the
    // parent; a non-null parent still supplies the layout params, and attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.dream_list_emptyview, parent, false);
    // attachToParent true needs a non-null parent, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DreamListEmptyviewBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labelled block to the one error path, with id still
    // holding the id being searched.
    missingId: {
      id = R.id.dream_list_emptyview_add_ai_dream_button;
      MaterialCardView dreamListEmptyviewAddAiDreamButton = ViewBindings.findChildViewById(rootView, id);
      if (dreamListEmptyviewAddAiDreamButton == null) {
        break missingId;
      }
      id = R.id.dream_list_emptyview_add_premade_dream_button;
      MaterialCardView dreamListEmptyviewAddPremadeDreamButton = ViewBindings.findChildViewById(rootView, id);
      if (dreamListEmptyviewAddPremadeDreamButton == null) {
        break missingId;
      }
      id = R.id.dream_list_emptyview_add_selfmade_dream_button;
      MaterialCardView dreamListEmptyviewAddSelfmadeDreamButton = ViewBindings.findChildViewById(rootView, id);
      if (dreamListEmptyviewAddSelfmadeDreamButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new DreamListEmptyviewBinding((LinearLayout) rootView, dreamListEmptyviewAddAiDreamButton, dreamListEmptyviewAddPremadeDreamButton, dreamListEmptyviewAddSelfmadeDreamButton);
    }
    // Reached only through a break. For example, if the AI card is found but the premade card is
    // not, id is dream_list_emptyview_add_premade_dream_button and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
