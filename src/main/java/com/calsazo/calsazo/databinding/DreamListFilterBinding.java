/*
 * Wraps the dream_list_filter layout, whose one required child is an included filter layout. That
 * child is bound through FilterLayoutBinding and exposed as dreamListFilterLayout. Both inflate
 * overloads delegate to bind, which throws naming the id if the included view is absent.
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

public final class DreamListFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FilterLayoutBinding dreamListFilterLayout;

  public DreamListFilterBinding(@NonNull LinearLayout rootView,
      @NonNull FilterLayoutBinding dreamListFilterLayout) {
    this.rootView = rootView;
    this.dreamListFilterLayout = dreamListFilterLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DreamListFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DreamListFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the result is the layout root; a non-null parent only
    // lends layout params.
    View root = inflater.inflate(R.layout.dream_list_filter, parent, false);
    // attachToParent true requires a non-null parent or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DreamListFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dream_list_filter_layout;
      View dreamListFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (dreamListFilterLayout == null) {
        break missingId;
      }
      // The included view is found as a plain View and then bound by FilterLayoutBinding.bind, so
      // a view missing inside it is reported by that method, not by the error path below.
      FilterLayoutBinding binding_dreamListFilterLayout = FilterLayoutBinding.bind(dreamListFilterLayout);

      return new DreamListFilterBinding((LinearLayout) rootView, binding_dreamListFilterLayout);
    }
    // Only reached when dream_list_filter_layout itself is absent under rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
