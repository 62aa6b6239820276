/*
 * Provides the view binding for a streak calendar header whose LinearLayout root holds one
 * included legend layout. bind looks up the legend by ID, wraps it in its own
 * DiaryCalendarLegendContainerBinding and returns both. If the child is absent, it throws a
 * NullPointerException naming the missing resource.
 */
package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsazo.calsazo.R;

public final class StreakCalendarHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DiaryCalendarLegendContainerBinding legendLayout;

  public StreakCalendarHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull DiaryCalendarLegendContainerBinding legendLayout) {
    this.rootView = rootView;
    this.legendLayout = legendLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreakCalendarHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and falls through to the error path,
    // with id still holding the ID that failed.
    missingId: {
      id = R.id.legendLayout;
      View legendLayout = ViewBindings.findChildViewById(rootView, id);
      if (legendLayout == null) {
        break missingId;
      }
      // The included legend gets its own binding so its children are reachable through
      // legendLayout.
      DiaryCalendarLegendContainerBinding binding_legendLayout = DiaryCalendarLegendContainerBinding.bind(legendLayout);

      // Casts rootView, so the view passed in must be a LinearLayout.
      return new StreakCalendarHeaderBinding((LinearLayout) rootView, binding_legendLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
