/*
 * Holds an info bottom sheet's root LinearLayout and its WebView, found by id with no data binding
 * involved.
 */
package com.calsazo.calsazo.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsazo.calsazo.R;

public final class InfoBottomsheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView infoBottomsheetWebview;

  public InfoBottomsheetBinding(@NonNull LinearLayout rootView,
      @NonNull WebView infoBottomsheetWebview) {
    this.rootView = rootView;
    this.infoBottomsheetWebview = infoBottomsheetWebview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoBottomsheetBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out to one shared error path. If the WebView id
    // is not found under rootView, bind throws a NullPointerException naming that id's resource. A
    // root that is not a LinearLayout fails the cast instead.
    missingId: {
      id = R.id.info_bottomsheet_webview;
      WebView infoBottomsheetWebview = ViewBindings.findChildViewById(rootView, id);
      if (infoBottomsheetWebview == null) {
        break missingId;
      }

      return new InfoBottomsheetBinding((LinearLayout) rootView, infoBottomsheetWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
