/*
 * Declares the views and the view-model variable of the task creation layout, which a generated
 * subclass fills and binds. The static factories inflate that layout or bind an existing view from
 * it and return the concrete subclass. setViewModel is abstract so the subclass can mark its dirty
 * bits and request a rebind, while getViewModel returns the stored field.
 */
package com.calsazo.calsazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsazo.calsazo.R;
import com.calsazo.calsazo.feature.todo.viewmodel.TodoCreateViewModel;
import com.google.android.material.textfield.TextInputEditText;

public abstract class ActivityTaskCreateBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout taskLayout;

  @NonNull
  public final TextInputEditText taskPageDescriptionEdittext;

  @NonNull
  public final View taskPageDescriptionUnderline;

  @Bindable
  protected TodoCreateViewModel mViewModel;

  protected ActivityTaskCreateBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout taskLayout, TextInputEditText taskPageDescriptionEdittext, View taskPageDescriptionUnderline) {
    // The local field count comes from the subclass instead of being fixed; the subclass shown
    // here passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.taskLayout = taskLayout;
    this.taskPageDescriptionEdittext = taskPageDescriptionEdittext;
    this.taskPageDescriptionUnderline = taskPageDescriptionUnderline;
  }

  public abstract void setViewModel(@Nullable TodoCreateViewModel viewModel);

  @Nullable
  public TodoCreateViewModel getViewModel() {
    // Null until a view model is set.
    return mViewModel;
  }

  @NonNull
  public static ActivityTaskCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies layout params, and the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<ActivityTaskCreateBinding>inflateInternal(inflater, R.layout.activity_task_create, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTaskCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller places the root view.
    return ViewDataBinding.<ActivityTaskCreateBinding>inflateInternal(inflater, R.layout.activity_task_create, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityTaskCreateBinding bind(@NonNull View view) {
    // The view must have been inflated from activity_task_create.
    return (ActivityTaskCreateBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_task_create);
  }
}
