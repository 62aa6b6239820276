/*
 * Serves as the base DialogFragment for QuoteDetailDialog and wires it into Hilt. On attach it
 * builds a wrapped component context, then injects the fragment once through the component
 * returned by generatedComponent(). The component manager is created lazily under a lock. The
 * wrapped context is what getContext() and the layout inflater expose, so views and view models
 * created later resolve dependencies through the same fragment component.
 */
package com.calsazo.calsazo.feature.quote.dialog;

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

public abstract class Hilt_QuoteDetailDialog extends DialogFragment implements GeneratedComponentManager<Object> {
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  /**
   * Captured together with the component context. When true, getContext() keeps returning the
   * wrapper even after the fragment's own context has become null.
   */
  private boolean disableGetContextFix;

  private final Object componentManagerLock = new Object();

  /**
   * Set by whichever onAttach overload injects first. The androidx Context overload calls the
   * Activity overload, so without this flag a single attach would inject twice.
   */
  private boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    if (!injected) {
      injected = true;
      QuoteDetailDialog_GeneratedInjector injector = (QuoteDetailDialog_GeneratedInjector) generatedComponent();
      QuoteDetailDialog dialog = (QuoteDetailDialog) this;
      injector.inject();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Check if this Fragment is being re-attached to a different Context than the Fragment was first
    // injected with.
    ContextWrapper wrapper = componentContext;
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
        + " should not be retained.");
    // Builds the wrapper before injection so the component is created while the fragment is
    // attached.
    ensureComponentContext();
    if (!injected) {
      injected = true;
      QuoteDetailDialog_GeneratedInjector injector = (QuoteDetailDialog_GeneratedInjector) generatedComponent();
      QuoteDetailDialog dialog = (QuoteDetailDialog) this;
      injector.inject();
    }
  }

  public Hilt_QuoteDetailDialog(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Builds the wrapper only once and reads the fix flag at the same moment. Both come from the
   * fragment's context, which is available because this runs from onAttach after super.onAttach.
   */
  public final void ensureComponentContext() {
    if (componentContext == null) {
      Context context = super.getContext();
      componentContext = FragmentComponentManager.createContextWrapper(context, this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile field publishes the built FragmentComponentManager to other
    // threads, and the lock ensures only one is ever created.
    if (componentManager == null) {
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
    // With no host context and the fix enabled, this returns null like the base class instead of
    // the old wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so view models requested from this dialog can be built by Hilt,
    // while others fall back to the base factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone is bound to the component wrapper, so views inflated by this dialog see the same
    // Hilt component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
