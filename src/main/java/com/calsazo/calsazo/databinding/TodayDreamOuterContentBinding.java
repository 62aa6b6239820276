/*
 * Binds a section that pairs a title label with a nested RecyclerView. The inflate overloads
 * inflate the layout without attaching, optionally add it to the parent, then call bind, which
 * looks up both children by id and throws naming the first one missing. The binding only holds
 * references; filling the label and giving the list an adapter are left to the caller.
 */
package com.calsazo.calsazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsazo.calsazo.R;

public final class TodayDreamOuterContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView todayDreamTextview;

  @NonNull
  public final RecyclerView todayInnerRecyclerview;

  public TodayDreamOuterContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView todayDreamTextview,
      @NonNull RecyclerView todayInnerRecyclerview) {
    this.rootView = rootView;
    this.todayDreamTextview = todayDreamTextview;
    this.todayInnerRecyclerview = todayInnerRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TodayDreamOuterContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment, so the returned root has no parent
    // layout params yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TodayDreamOuterContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.today_dream_outer_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TodayDreamOuterContentBinding bind(@NonNull View rootView) {
    int id;
    // Two lookups in order; if the label is missing the list is never searched, so the exception
    // names only the first absent id.
    missingId: {
      id = R.id.today_dream_textview;
      TextView todayDreamTextview = ViewBindings.findChildViewById(rootView, id);
      if (todayDreamTextview == null) {
        break missingId;
      }
      id = R.id.today_inner_recyclerview;
      RecyclerView todayInnerRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (todayInnerRecyclerview == null) {
        break missingId;
      }

      return new TodayDreamOuterContentBinding((LinearLayout) rootView, todayDreamTextview, todayInnerRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
