/*
 * Binds a filter layout with a LinearLayout root that holds an inner LinearLayout, an arrow image
 * and a text view. Instances come from bind, applied to a view already inflated. bind finds each
 * child by id in order and throws with the first absent id's resource name.
 */
package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calsazo.calsazo.R;
/**
 * getRoot() returns rootView, which is a different LinearLayout from dreamFolderFilterLayout.
 */
public final class FilterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id as a child of the root, so it is a separate view from rootView, which getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout dreamFolderFilterLayout;

  @NonNull
  public final ImageView filterArrowImageview;

  @NonNull
  public final TextView filterTextview;

  public FilterLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dreamFolderFilterLayout, @NonNull ImageView filterArrowImageview,
      @NonNull TextView filterTextview) {
    this.rootView = rootView;
    this.dreamFolderFilterLayout = dreamFolderFilterLayout;
    this.filterArrowImageview = filterArrowImageview;
    this.filterTextview = filterTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be the top of the filter layout itself. It is searched for the three ids and
   * then cast to LinearLayout, so passing an unrelated view fails with the NullPointerException or
   * a ClassCastException.
   */
  @NonNull
  public static FilterLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dream_folder_filter_layout;
      LinearLayout dreamFolderFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (dreamFolderFilterLayout == null) {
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

      // The arguments are in constructor order; the cast runs only after all three children are
      // found.
      return new FilterLayoutBinding((LinearLayout) rootView, dreamFolderFilterLayout, filterArrowImageview, filterTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
