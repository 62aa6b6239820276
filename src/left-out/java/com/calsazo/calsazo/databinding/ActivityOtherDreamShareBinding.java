/*
 * Declares the abstract data-binding type for the activity_other_dream_share layout, holding the
 * included toolbar's binding and a view model slot. The static inflate and bind methods pass this
 * layout's resource id and the default binding component to ViewDataBinding, which builds or looks
 * up the concrete binding.
 */
package com.calsazo.calsazo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.calsazo.calsazo.feature.dream.viewmodel.OtherDreamShareViewModel;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.calsazo.calsazo.R;
public abstract class ActivityOtherDreamShareBinding extends ViewDataBinding {

    /**
     * Assigned in the static block, so it is not a compile-time constant; other classes read it at
     * run time instead of inlining it.
     */
    public static final int DEFAULT_VALUE;

    /**
     * Written by the subclass's setVariable when the viewModel variable id is passed.
     */
    protected OtherDreamShareViewModel mViewModel;

    @NonNull
    public final DetailPageToolbarBinding toolbar;

    static {
        DEFAULT_VALUE = 0;
    }

    public ActivityOtherDreamShareBinding(Object _bindingComponent, View _root,
        DetailPageToolbarBinding toolbar) {
        // The 1 is the count of observed local fields; the toolbar binding is field 0.
        super(_bindingComponent, _root, 1);
        this.toolbar = toolbar;
    }

  @NonNull
  public static ActivityOtherDreamShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityOtherDreamShareBinding>inflateInternal(inflater, R.layout.activity_other_dream_share, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOtherDreamShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the root view is not added to any view
    // group.
    return ViewDataBinding.<ActivityOtherDreamShareBinding>inflateInternal(inflater, R.layout.activity_other_dream_share, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityOtherDreamShareBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of inflating a new one.
    return (ActivityOtherDreamShareBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_other_dream_share);
  }
}
