/*
 * Forwards each click to one Listener with a fixed source id, so one listener can serve several
 * views and tell them apart. The clicked View itself is ignored.
 */
package com.calsazo.calsazo.generated.callback;

import android.view.View;

public final class OnClickListener implements View.OnClickListener {
  final Listener mListener;

  final int mSourceId;

  public OnClickListener(Listener listener, int sourceId) {
    this.mListener = listener;
    this.mSourceId = sourceId;
  }

  @Override
  public void onClick(View callbackArg_0) {
    this.mListener._internalCallbackOnClick(this.mSourceId);
  }

  public interface Listener {
    void _internalCallbackOnClick(int sourceId);
  }
}
