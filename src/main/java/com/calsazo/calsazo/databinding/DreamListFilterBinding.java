package com.calsazo.calsazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsazo.calsazo.R;

public final class DreamListFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dreamListFilterLayout;

  @NonNull
  public final ImageView filterArrowImageview;

  @NonNull
  public final TextView filterTextview;

  public DreamListFilterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dreamListFilterLayout,
      @NonNull ImageView filterArrowImageview,
      @NonNull TextView filterTextview) {
    this.rootView = rootView;
    this.dreamListFilterLayout = dreamListFilterLayout;
    this.filterArrowImageview = filterArrowImageview;
    this.filterTextview = filterTextview;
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
    View root = inflater.inflate(R.layout.dream_list_filter, parent, false);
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
      LinearLayout dreamListFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (dreamListFilterLayout == null) {
        break missingId;
      }
      id = R.id.filter_arrow_imageview;
      ImageView filterArrowImageview = ViewBindings.findChildViewById(rootView, id);
      if (filterArrowImageview == null) {
        break missingId;
      }
      id = R.id.filter_textview;
      TextView filterTextview = ViewBindings.findChildViewById(rootView, id);
      if (filterTextview == null) {
        break missingId;
      }

      return new DreamListFilterBinding((LinearLayout) rootView, dreamListFilterLayout, filterArrowImageview, filterTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
