package com.calsazo.calsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.calsazo.calsazo.feature.dream.viewmodel.MyDreamShareViewModel;

/**
 * Binding for the dream-share screen, which holds the included toolbar binding and a protected
 * view model field.
 */
public abstract class ActivityMyDreamShareBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  public final DetailPageToolbarBinding toolbar;

  protected MyDreamShareViewModel mViewModel;

  public ActivityMyDreamShareBinding(Object _bindingComponent, View _root,
      DetailPageToolbarBinding toolbar) {
    // The 1 matches the one local field id, 0, that the subclass's t() handles for the toolbar.
    super(_bindingComponent, _root, 1);
    this.toolbar = toolbar;
  }
}
