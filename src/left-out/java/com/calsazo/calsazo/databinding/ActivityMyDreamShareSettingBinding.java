package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.n_2;
import androidx.recyclerview.widget.RecyclerView;

import com.calsazo.calsazo.feature.dream.viewmodel.MyDreamShareViewModel;

/**
 * Binding for the share-settings screen, which exposes the recycler view, the title text view and
 * the included toolbar.
 */
public abstract class ActivityMyDreamShareSettingBinding extends n_2 {
  public static final int DEFAULT_VALUE = 0;

  public final RecyclerView myDreamsShareSettingRecyclerview;

  public final TextView myDreamsShareSettingTitleLayout;

  public final DetailPageToolbarBinding toolbar;

  protected MyDreamShareViewModel mViewModel;

  public ActivityMyDreamShareSettingBinding(Object _bindingComponent, View _root,
      RecyclerView myDreamsShareSettingRecyclerview,
      TextView myDreamsShareSettingTitleLayout, DetailPageToolbarBinding toolbar) {
    // The 1 matches the single local field id 0, the toolbar, handled in the subclass's t().
    super(_root, 1, _bindingComponent);
    this.myDreamsShareSettingRecyclerview = myDreamsShareSettingRecyclerview;
    this.myDreamsShareSettingTitleLayout = myDreamsShareSettingTitleLayout;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(MyDreamShareViewModel viewModel);
}
