/*
 * Hilt base for the save-diary option dialog. On attach it builds a context wrapper once. Guarded
 * by the injected flag, it then casts the component from a lazily created FragmentComponentManager
 * to SaveDiaryOptionDialog_GeneratedInjector and calls it. Later, getContext returns that wrapper,
 * onGetLayoutInflater clones the inflater around a fresh wrapper, and
 * getDefaultViewModelProviderFactory delegates to DefaultViewModelFactories.
 */
package com.calsazo.calsazo.feature.diary.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Extends DialogFragment rather than BottomSheetDialogFragment, but injects and wraps contexts like the other dialog bases.
 */
public abstract class Hilt_SaveDiaryOptionDialog extends DialogFragment implements GeneratedComponentManager<Object> {
  /**
   * One wrapper per instance: assigned on the first initComponentContext call and reused by every
   * reattach.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Built at most once per instance by the locked check in generatedComponent.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector call, so a failing injection is not retried on the next attach.
   */
  private boolean injected = false;

  public Hilt_SaveDiaryOptionDialog(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    if (!injected) {
      injected = true;
      SaveDiaryOptionDialog_GeneratedInjector injector = (SaveDiaryOptionDialog_GeneratedInjector) generatedComponent();
      SaveDiaryOptionDialog dialog = (SaveDiaryOptionDialog) this;
      injector.injectSaveDiaryOptionDialog();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Captured first so the state check sees the previous attach's wrapper, or null on a first
    // attach.
    ContextWrapper wrappedContext = componentContext;
    // Fails unless this is the first attach or FragmentComponentManager.findActivity of the existing wrapper is the same activity.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, 
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    if (!injected) {
      injected = true;
      SaveDiaryOptionDialog_GeneratedInjector injector = (SaveDiaryOptionDialog_GeneratedInjector) generatedComponent();
      SaveDiaryOptionDialog dialog = (SaveDiaryOptionDialog) this;
      injector.injectSaveDiaryOptionDialog();
    }
  }

  /**
   * Reads super.getContext() for both the wrapper and the flag; later calls leave both untouched.
   */
  public final void initComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    // Lazily create the component manager with double-checked locking
    if (componentManager == null) {
      // Two threads that both saw null serialize here; the second finds the manager set and reuses
      // it.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final Context getContext() {
    // A detached dialog returns null unless FragmentGetContextFix.isFragmentGetContextFixDisabled turned on disableGetContextFix.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // Covers a getContext call that arrives before onAttach has built the wrapper.
    initComponentContext();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the superclass factory to DefaultViewModelFactories.getFragmentFactory as its base.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call makes a new wrapper around the inflater rather than reusing componentContext.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
