/*
 * Holds typed references to the activity_main views for the data binding library, plus the
 * MainViewModel bound to them. The views are the bottom navigation, the fragment container, three
 * ad views and the main layout. Instances come from the static inflate methods or from bind.
 * ActivityMainBindingImpl stores the views, implements setViewModel and runs the binding passes
 * that read mViewModel.
 */
package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.calsazo.calsazo.MainViewModel;
import com.calsazo.calsazo.ads.nativetemplates.TemplateView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.calsazo.calsazo.R;
public abstract class ActivityMainBinding extends ViewDataBinding {
  public static final int defaultIndex = 0;

  /**
   * Set by setViewModel in the subclass; it stays null until then, and getViewModel returns it as
   * is.
   */
  protected MainViewModel mViewModel;

  public final FrameLayout bottomAdView;

  public final BottomNavigationView bottomNav;

  public final LinearLayout calsazoAdView;

  public final ConstraintLayout mainLayout;

  public final FragmentContainerView navHostContainer;

  public final TemplateView templateAdView;

  public ActivityMainBinding(Object _bindingComponent, View _root,
      FrameLayout bottomAdView, BottomNavigationView bottomNav, LinearLayout calsazoAdView,
      ConstraintLayout mainLayout, FragmentContainerView navHostContainer,
      TemplateView templateAdView) {
    // One observed slot: the view model's current tab.
    super(_bindingComponent, _root, 1);
    this.bottomAdView = bottomAdView;
    this.bottomNav = bottomNav;
    this.calsazoAdView = calsazoAdView;
    this.mainLayout = mainLayout;
    this.navHostContainer = navHostContainer;
    this.templateAdView = templateAdView;
  }

  /**
   * ActivityMainBindingImpl stores the model, marks it dirty and requests a rebind.
   */
  public abstract void setViewModel(MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates activity_main with the default binding component; attachToRoot decides whether the
    // new view is added under root.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_main; the cast assumes the view came from that
    // layout.
    return (ActivityMainBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_main);
  }
}
