/*
 * Abstract data-binding holder for the activity_my_dream_share_setting layout. It exposes a
 * recycler view, a title text view and the included toolbar's binding, and keeps a view model that
 * callers set through setViewModel(). The subclass fills the three view fields from slots 3, 2 and
 * 1 of the mapped bindings array and sets the toolbar title on a full rebind. Its inflate() and
 * bind() factories go through DataBindingUtil's default component.
 */
package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calsazo.calsazo.feature.dream.viewmodel.MyDreamShareViewModel;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.calsazo.calsazo.R;
public abstract class ActivityMyDreamShareSettingBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  public final RecyclerView myDreamsShareSettingRecyclerview;

  public final TextView myDreamsShareSettingTitleLayout;

  /**
   * Included toolbar binding; the subclass forwards setLifecycleOwner() to it, so its observers
   * follow the same owner as this binding.
   */
  public final DetailPageToolbarBinding toolbar;

  protected MyDreamShareViewModel mViewModel;

  public ActivityMyDreamShareSettingBinding(Object _bindingComponent, View _root,
      RecyclerView myDreamsShareSettingRecyclerview,
      TextView myDreamsShareSettingTitleLayout, DetailPageToolbarBinding toolbar) {
    // The 1 matches the single local field id 0, the toolbar, handled in the subclass's onFieldChange().
    super(_bindingComponent, _root, 1);
    this.myDreamsShareSettingRecyclerview = myDreamsShareSettingRecyclerview;
    this.myDreamsShareSettingTitleLayout = myDreamsShareSettingTitleLayout;
    this.toolbar = toolbar;
  }

  /**
   * The subclass only stores the reference, and setVariable() with BR.viewModel routes to this
   * method.
   */
  public abstract void setViewModel(MyDreamShareViewModel viewModel);

  @Nullable
  public MyDreamShareViewModel getViewModel() {
    // Returns null until setViewModel() or setVariable() has run.
    return mViewModel;
  }

  @NonNull
  public static ActivityMyDreamShareSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityMyDreamShareSettingBinding>inflateInternal(inflater, R.layout.activity_my_dream_share_setting, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyDreamShareSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityMyDreamShareSettingBinding>inflateInternal(inflater, R.layout.activity_my_dream_share_setting, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMyDreamShareSettingBinding bind(@NonNull View view) {
    return (ActivityMyDreamShareSettingBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_my_dream_share_setting);
  }
}
