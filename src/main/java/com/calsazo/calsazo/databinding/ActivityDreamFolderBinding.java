/*
 * Declares the typed views of the dream folder screen and the static entry points that create or
 * attach a binding for R.layout.activity_dream_folder. inflate builds new views from that layout,
 * while bind wraps views that were already inflated from it. Both paths go through ViewDataBinding
 * with the default binding component, which returns the concrete subclass that holds the views.
 */
package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.calsazo.calsazo.R;
public abstract class ActivityDreamFolderBinding extends ViewDataBinding {
  @NonNull
  public final DetailPageToolbarBinding detailPageToolbar;

  @NonNull
  public final FilterLayoutBinding dreamFolderFilterButton;

  @NonNull
  public final CardView dreamFolderOuterHabitButton;

  @NonNull
  public final TextView dreamFolderOuterHabitButtonNumberTextview;

  @NonNull
  public final TextView dreamFolderOuterHabitButtonTitleTextview;

  @NonNull
  public final CardView dreamFolderOuterTaskButton;

  @NonNull
  public final TextView dreamFolderOuterTaskButtonNumberTextview;

  @NonNull
  public final TextView dreamFolderOuterTaskButtonTitleTextview;

  @NonNull
  public final RecyclerView dreamFolderRecyclerview;

  public ActivityDreamFolderBinding(Object _bindingComponent, View _root,
      DetailPageToolbarBinding detailPageToolbar, FilterLayoutBinding dreamFolderFilterButton,
      CardView dreamFolderOuterHabitButton, TextView dreamFolderOuterHabitButtonNumberTextview,
      TextView dreamFolderOuterHabitButtonTitleTextview, CardView dreamFolderOuterTaskButton,
      TextView dreamFolderOuterTaskButtonNumberTextview,
      TextView dreamFolderOuterTaskButtonTitleTextview, RecyclerView dreamFolderRecyclerview) {
    // The 1 is the number of observed local fields; its one slot, id 0, is the included toolbar
    // binding.
    super(_bindingComponent, _root, 1);
    this.detailPageToolbar = detailPageToolbar;
    this.dreamFolderFilterButton = dreamFolderFilterButton;
    this.dreamFolderOuterHabitButton = dreamFolderOuterHabitButton;
    this.dreamFolderOuterHabitButtonNumberTextview = dreamFolderOuterHabitButtonNumberTextview;
    this.dreamFolderOuterHabitButtonTitleTextview = dreamFolderOuterHabitButtonTitleTextview;
    this.dreamFolderOuterTaskButton = dreamFolderOuterTaskButton;
    this.dreamFolderOuterTaskButtonNumberTextview = dreamFolderOuterTaskButtonNumberTextview;
    this.dreamFolderOuterTaskButtonTitleTextview = dreamFolderOuterTaskButtonTitleTextview;
    this.dreamFolderRecyclerview = dreamFolderRecyclerview;
  }

  @NonNull
  public static ActivityDreamFolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the new views are added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityDreamFolderBinding>inflateInternal(inflater, R.layout.activity_dream_folder, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDreamFolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the result stays
    // detached until the caller adds it.
    return ViewDataBinding.<ActivityDreamFolderBinding>inflateInternal(inflater, R.layout.activity_dream_folder, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityDreamFolderBinding bind(@NonNull View view) {
    // Reuses an existing view tree instead of inflating one, and casts the generic ViewDataBinding
    // result to this type.
    return (ActivityDreamFolderBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_dream_folder);
  }
}
