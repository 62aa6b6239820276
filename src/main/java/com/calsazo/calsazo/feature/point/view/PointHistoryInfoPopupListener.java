/*
 * Shows an information popup when the header's seed icon area is clicked. onClick inflates the
 * popup layout with no parent, wraps its root in a PopupWindow and sizes it from the window width
 * passed to the constructor. It styles the popup with the header's context and anchors it under
 * seedImageView. A new popup is built on every click.
 */
package com.calsazo.calsazo.feature.point.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.core.content.ContextCompat;

import com.calsazo.calsazo.R;
import com.calsazo.calsazo.databinding.InfoPopupWindowPointHistoryBinding;
import com.calsazo.calsazo.databinding.PointHistoryListHeaderBinding;
import com.calsazo.calsazo.feature.dream.view.ai.PopupDismissListener;
import com.calsazo.calsazo.global.util.ViewUtil;

import kotlin.jvm.internal.Intrinsics;

public final class PointHistoryInfoPopupListener implements View.OnClickListener {
  public final LayoutInflater inflater;

  public final PointHistoryListHeaderBinding binding;

  public final int windowWidth;

  public PointHistoryInfoPopupListener(LayoutInflater inflater,
      PointHistoryListHeaderBinding binding, int windowWidth) {
    this.inflater = inflater;
    this.binding = binding;
    this.windowWidth = windowWidth;
  }

  @Override
  public final void onClick(View view) {
    // Fails fast if the header binding is null, before any view work.
    Intrinsics.checkNotNullParameter(this.binding, "$binding");
    InfoPopupWindowPointHistoryBinding infoPopupWindowPointHistoryBinding = DataBindingUtil.inflate(this.inflater, R.layout.info_popup_window_point_history, null, false, null);
    Intrinsics.checkNotNullExpressionValue(infoPopupWindowPointHistoryBinding, "inflate(...)");
    PopupWindow popupWindow = new PopupWindow(infoPopupWindowPointHistoryBinding.getRoot());
    // A tap on the popup's own content is handled by PopupDismissListener.
    popupWindow.getContentView().setOnClickListener(new PopupDismissListener(popupWindow, 1));
    ViewUtil.INSTANCE.getClass();
    popupWindow.setElevation(ViewUtil.INSTANCE.dpToPx(4.0f));
    popupWindow.setFocusable(true);
    // Focusable plus outside-touchable, together with the background set below, lets a touch
    // outside the popup close it.
    popupWindow.setOutsideTouchable(true);
    int marginPx = (int)ViewUtil.INSTANCE.dpToPx(48.0f);
    // Leaves 48dp of margin: with windowWidth 1080px at 3x density, 48dp is 144px, so the popup is
    // 936px wide.
    popupWindow.setWidth(this.windowWidth - marginPx);
    // The height follows the inflated content.
    popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    Context context = this.binding.getRoot().getContext();
    popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.info_point_popup_window_shape));
    // The x offset shifts the popup left by 54dp; the y offset of -100 is in raw pixels and is not
    // scaled by density.
    popupWindow.showAsDropDown(this.binding.seedImageView, -(int)ViewUtil.INSTANCE.dpToPx(54.0f), -100);
  }
}
