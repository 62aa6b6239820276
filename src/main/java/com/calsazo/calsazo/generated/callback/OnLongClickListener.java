/*
 * Forwards each long click to one Listener and returns its answer as the consumed flag. Without a
 * source id, the listener cannot tell views apart.
 */
package com.calsazo.calsazo.generated.callback;

import android.view.View;

public final class OnLongClickListener implements View.OnLongClickListener {
  final Listener mListener;

  public OnLongClickListener(Listener listener) {
    this.mListener = listener;
  }

  @Override
  public boolean onLongClick(View callbackArg_0) {
    return this.mListener._internalCallbackOnLongClick();
  }

  public interface Listener {
    boolean _internalCallbackOnLongClick();
  }
}
