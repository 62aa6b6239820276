/*
 * Holds the views of a sheet with a LinearLayout root, one RadioGroup and three RadioButtons
 * (dark, light and system default). bind looks each child up by id beneath the root in a fixed
 * order. It throws a NullPointerException naming the first one that is absent; otherwise it wraps
 * them together with the root.
 */
package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsazo.calsazo.R;

public final class DarkModeSelectBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton radioButtonDark;

  @NonNull
  public final RadioButton radioButtonLight;

  @NonNull
  public final RadioButton radioButtonSystemDefault;

  @NonNull
  public final RadioGroup radioGroup;

  public DarkModeSelectBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton radioButtonDark,
      @NonNull RadioButton radioButtonLight,
      @NonNull RadioButton radioButtonSystemDefault,
      @NonNull RadioGroup radioGroup) {
    this.rootView = rootView;
    this.radioButtonDark = radioButtonDark;
    this.radioButtonLight = radioButtonLight;
    this.radioButtonSystemDefault = radioButtonSystemDefault;
    this.radioGroup = radioGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DarkModeSelectBottomSheetBinding bind(@NonNull View rootView) {
    // id keeps the id of the last lookup, so the message names the view that was missing.
    int id;
    missingId: {
      id = R.id.radio_button_dark;
      RadioButton radioButtonDark = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonDark == null) {
        break missingId;
      }
      id = R.id.radio_button_light;
      RadioButton radioButtonLight = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonLight == null) {
        break missingId;
      }
      id = R.id.radio_button_system_default;
      RadioButton radioButtonSystemDefault = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonSystemDefault == null) {
        break missingId;
      }
      // The group is looked up last, so a view missing both a button and the group reports the
      // button.
      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // rootView must be a LinearLayout or the cast throws; the buttons and group are only stored
      // here, with no listener attached.
      return new DarkModeSelectBottomSheetBinding((LinearLayout) rootView, radioButtonDark, radioButtonLight, radioButtonSystemDefault, radioGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
