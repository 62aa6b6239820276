/*
 * Keeps a material card view root together with a text input field and two text views in final
 * fields. Nothing here inflates or validates the views, so the caller must pass views that belong
 * to this root.
 */
package com.calsazo.calsazo.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

public final class ProfileMessageEditDialogBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextInputEditText profileMessageEditDialogEdittext;

  @NonNull
  public final TextView profileMessageEditDialogLength;

  @NonNull
  public final TextView profileMessageEditDialogSaveButton;

  /**
   * The two TextView parameters share a type, so passing them in swapped order compiles but mixes
   * up the fields.
   */
  public ProfileMessageEditDialogBinding(@NonNull MaterialCardView rootView,
      @NonNull TextInputEditText profileMessageEditDialogEdittext,
      @NonNull TextView profileMessageEditDialogLength,
      @NonNull TextView profileMessageEditDialogSaveButton) {
    this.rootView = rootView;
    this.profileMessageEditDialogEdittext = profileMessageEditDialogEdittext;
    this.profileMessageEditDialogLength = profileMessageEditDialogLength;
    this.profileMessageEditDialogSaveButton = profileMessageEditDialogSaveButton;
  }

  @NonNull
  public final MaterialCardView getRoot() {
    return rootView;
  }
}
