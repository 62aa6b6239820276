package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsazo.calsazo.R;

public final class SyncLoadingDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView syncLoadingDialogPercentageTextview;

  public SyncLoadingDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView syncLoadingDialogPercentageTextview) {
    this.rootView = rootView;
    this.syncLoadingDialogPercentageTextview = syncLoadingDialogPercentageTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SyncLoadingDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sync_loading_dialog_percentage_textview;
      TextView syncLoadingDialogPercentageTextview = ViewBindings.findChildViewById(rootView, id);
      if (syncLoadingDialogPercentageTextview == null) {
        break missingId;
      }

      return new SyncLoadingDialogBinding((LinearLayout) rootView, syncLoadingDialogPercentageTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
