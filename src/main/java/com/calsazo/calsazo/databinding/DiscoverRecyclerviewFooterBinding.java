/*
 * Typed binding for discover_recyclerview_footer: the LinearLayout root plus one nested
 * LinearLayout child found by id. bind throws with the child's resource name if the child is
 * absent, so a returned binding always carries it.
 */
package com.calsazo.calsazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsazo.calsazo.R;

public final class DiscoverRecyclerviewFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field and the root are both LinearLayouts; getRoot returns the outer one, and this field
   * is the nested child.
   */
  @NonNull
  public final LinearLayout discoverBottomTryPlanLinearlayout;

  public DiscoverRecyclerviewFooterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout discoverBottomTryPlanLinearlayout) {
    this.rootView = rootView;
    this.discoverBottomTryPlanLinearlayout = discoverBottomTryPlanLinearlayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverRecyclerviewFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverRecyclerviewFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView attaches the root and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.discover_recyclerview_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverRecyclerviewFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.discover_bottom_try_plan_linearlayout;
      LinearLayout discoverBottomTryPlanLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (discoverBottomTryPlanLinearlayout == null) {
        break missingId;
      }

      // Reached only when the single lookup succeeded.
      return new DiscoverRecyclerviewFooterBinding((LinearLayout) rootView, discoverBottomTryPlanLinearlayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
