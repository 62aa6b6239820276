/*
 * Serves as the base DialogFragment for QuoteDialog and connects it to Hilt. Attaching first
 * builds a component-wrapped context, then injects the fragment a single time through
 * generatedComponent(). The component manager is created lazily under a lock. Later calls to
 * getContext(), view-model creation and layout inflation all go through that wrapper, so they
 * share the fragment's component.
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

public abstract class Hilt_QuoteDialog extends DialogFragment implements GeneratedComponentManager<Object> {
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  /**
   * Taken together with the component context. When true, getContext() still returns the wrapper
   * after the fragment's own context has turned null.
   */
  private boolean disableGetContextFix;

  private final Object componentManagerLock = new Object();

  /**
   * Whichever onAttach overload injects first sets this. The androidx Context overload calls the
   * Activity overload, so one attach would otherwise inject twice.
   */
  private boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    if (!injected) {
      injected = true;
      QuoteDialog_GeneratedInjector injector = (QuoteDialog_GeneratedInjector) generatedComponent();
      QuoteDialog dialog = (QuoteDialog) this;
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
    // The wrapper must exist before injection so the component is built while the fragment is
    // attached.
    ensureComponentContext();
    if (!injected) {
      injected = true;
      QuoteDialog_GeneratedInjector injector = (QuoteDialog_GeneratedInjector) generatedComponent();
      QuoteDialog dialog = (QuoteDialog) this;
      injector.inject();
    }
  }

  public Hilt_QuoteDialog(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Creates the wrapper only on the first call and reads the fix flag at the same time. Both
   * depend on the fragment context, which exists here because onAttach calls this after
   * super.onAttach.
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
    // Double-checked locking: the volatile field makes the built FragmentComponentManager visible to other
    // threads, and the lock ensures only one is created.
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
    // If the fragment has no host context and the fix is not disabled, this returns null just as
    // the base class does.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory wraps the default one, so Hilt view models can be built here and other view
    // models use the base factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning into the wrapper lets views inflated for this dialog resolve dependencies from the
    // same component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
