/*
 * Typed binding for discover_bottom_content_small_view. Its six required children use the same ids
 * as the larger bottom content layout but leave out the back frame and the category text. inflate
 * builds the tree and passes it to bind, which checks each id in a fixed order and either returns
 * a complete binding or throws, naming the first id that is missing.
 */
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

public final class DiscoverBottomContentSmallViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView discoverBottomContentHabitCountTextview;

  @NonNull
  public final TextView discoverBottomContentTaskCountTextview;

  @NonNull
  public final TextView discoverBottomDescriptionTextview;

  @NonNull
  public final TextView discoverBottomEncouragingMessageTextview;

  @NonNull
  public final ImageView discoverBottomImageview;

  @NonNull
  public final TextView discoverBottomReferenceCountTextview;

  /**
   * Only stores the references; bind supplies views that have each been checked non-null.
   */
  public DiscoverBottomContentSmallViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView discoverBottomContentHabitCountTextview,
      @NonNull TextView discoverBottomContentTaskCountTextview,
      @NonNull TextView discoverBottomDescriptionTextview,
      @NonNull TextView discoverBottomEncouragingMessageTextview,
      @NonNull ImageView discoverBottomImageview,
      @NonNull TextView discoverBottomReferenceCountTextview) {
    this.rootView = rootView;
    this.discoverBottomContentHabitCountTextview = discoverBottomContentHabitCountTextview;
    this.discoverBottomContentTaskCountTextview = discoverBottomContentTaskCountTextview;
    this.discoverBottomDescriptionTextview = discoverBottomDescriptionTextview;
    this.discoverBottomEncouragingMessageTextview = discoverBottomEncouragingMessageTextview;
    this.discoverBottomImageview = discoverBottomImageview;
    this.discoverBottomReferenceCountTextview = discoverBottomReferenceCountTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverBottomContentSmallViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverBottomContentSmallViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens at addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.discover_bottom_content_small_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverBottomContentSmallViewBinding bind(@NonNull View rootView) {
    // Tracks the current lookup so the code after the labeled block knows which id failed. For
    // example, a missing image view leaves id as discover_bottom_imageview, and the
    // reference-count lookup never runs.
    int id;
    missingId: {
      id = R.id.discover_bottom_content_habit_count_textview;
      TextView discoverBottomContentHabitCountTextview = ViewBindings.findChildViewById(rootView, id);
      if (discoverBottomContentHabitCountTextview == null) {
        break missingId;
      }
      id = R.id.discover_bottom_content_task_count_textview;
      TextView discoverBottomContentTaskCountTextview = ViewBindings.findChildViewById(rootView, id);
      if (discoverBottomContentTaskCountTextview == null) {
        break missingId;
      }
      id = R.id.discover_bottom_description_textview;
      TextView discoverBottomDescriptionTextview = ViewBindings.findChildViewById(rootView, id);
      if (discoverBottomDescriptionTextview == null) {
        break missingId;
      }
      id = R.id.discover_bottom_encouraging_message_textview;
      TextView discoverBottomEncouragingMessageTextview = ViewBindings.findChildViewById(rootView, id);
      if (discoverBottomEncouragingMessageTextview == null) {
        break missingId;
      }
      id = R.id.discover_bottom_imageview;
      ImageView discoverBottomImageview = ViewBindings.findChildViewById(rootView, id);
      if (discoverBottomImageview == null) {
        break missingId;
      }
      id = R.id.discover_bottom_reference_count_textview;
      TextView discoverBottomReferenceCountTextview = ViewBindings.findChildViewById(rootView, id);
      if (discoverBottomReferenceCountTextview == null) {
        break missingId;
      }

      // Reached only when all six lookups passed. The root is cast to LinearLayout, so a layout
      // with another root type throws ClassCastException here.
      return new DiscoverBottomContentSmallViewBinding((LinearLayout) rootView, discoverBottomContentHabitCountTextview, discoverBottomContentTaskCountTextview, discoverBottomDescriptionTextview, discoverBottomEncouragingMessageTextview, discoverBottomImageview, discoverBottomReferenceCountTextview);
    }
    // The exception message carries the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
