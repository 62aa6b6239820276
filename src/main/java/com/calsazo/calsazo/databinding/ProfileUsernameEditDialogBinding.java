/*
 * Keeps a material card view root with one text input field and two text views in final fields.
 * The constructor stores each reference as given and checks nothing, so the caller must pass views
 * from the same layout. getRoot returns that card unchanged.
 */
package com.calsazo.calsazo.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

public final class ProfileUsernameEditDialogBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextInputEditText profileUsernameEditDialogEdittext;

  @NonNull
  public final TextView profileUsernameEditDialogLength;

  @NonNull
  public final TextView profileUsernameEditDialogSaveButton;

  /**
   * Both TextView parameters share a type, so a swapped order still compiles but mixes up the two
   * fields.
   */
  public ProfileUsernameEditDialogBinding(@NonNull MaterialCardView rootView,
      @NonNull TextInputEditText profileUsernameEditDialogEdittext,
      @NonNull TextView profileUsernameEditDialogLength,
      @NonNull TextView profileUsernameEditDialogSaveButton) {
    this.rootView = rootView;
    this.profileUsernameEditDialogEdittext = profileUsernameEditDialogEdittext;
    this.profileUsernameEditDialogLength = profileUsernameEditDialogLength;
    this.profileUsernameEditDialogSaveButton = profileUsernameEditDialogSaveButton;
  }

  @NonNull
  public final MaterialCardView getRoot() {
    return rootView;
  }
}
