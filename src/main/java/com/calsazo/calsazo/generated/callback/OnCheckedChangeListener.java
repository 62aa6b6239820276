/*
 * Adapts a CompoundButton checked-change callback to the one-method Listener, so that
 * onCheckedChanged ignores the button argument and forwards only the new checked state.
 */
package com.calsazo.calsazo.generated.callback;

import android.widget.CompoundButton;

public final class OnCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
  final Listener mListener;

  final int mSourceId;

  public OnCheckedChangeListener(Listener listener) {
    this.mListener = listener;
    this.mSourceId = 8;
  }

  @Override
  public void onCheckedChanged(CompoundButton callbackArg_0, boolean callbackArg_1) {
    this.mListener.onChecked(callbackArg_1);
  }

  public interface Listener {
    void onChecked(boolean isChecked);
  }
}
