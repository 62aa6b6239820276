/*
 * Fragment base for DiaryOnboardingFifthFragment that ties the fragment to its dependency
 * component. Each onAttach overload builds componentContext through ensureComponentContext and
 * then runs the injector taken from generatedComponent, with the injected flag keeping that to one
 * run. The wrapper is created once and kept, so onAttach(Activity) requires any later host to be
 * the same activity.
 */
package com.calsazo.calsazo.feature.diary.view.onboarding;

import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_DiaryOnboardingFifthFragment extends Fragment implements GeneratedComponentManager<Object> {
  /**
   * Assigned once in ensureComponentContext and never reset, so it survives a detach.
   */
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Taken from the host context when componentContext is built; false before the first attach.
   */
  private boolean disableGetContextFix;

  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // Double-checked locking, so only one FragmentComponentManager is ever built. The volatile field lets later callers
    // skip the lock.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  /**
   * The flag is false until the first attach, so before then this returns null. After a detach it
   * returns null, unless the flag read at attach was true, in which case the earlier wrapper is
   * returned.
   */
  @Override
  public final Context getContext() {
    // Before attach there is no context to wrap unless the fix is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Keeps the fragment's own default factory as the fallback delegate.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // A second attach finds the wrapper already built, and it must belong to the activity now
    // given. Otherwise checkState throws IllegalStateException with this message, since the kept
    // wrapper still refers to the old host.
    Preconditions.checkState(wrappedContext == null
        || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    ensureComponentContext();
    // Fragment.onAttach(Context) reaches this overload when the host has an activity, so one
    // attach can pass through both overloads. The flag, set first, keeps the injector to one call.
    if (!injected) {
      injected = true;
      DiaryOnboardingFifthFragment_GeneratedInjector internalManager = (DiaryOnboardingFifthFragment_GeneratedInjector) generatedComponent();
      DiaryOnboardingFifthFragment fragment = (DiaryOnboardingFifthFragment) this;
      internalManager.injectDiaryOnboardingFifthFragment();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // A fresh wrapper is built each call around the inflater's context, so views inflated with the
    // clone can reach this fragment through their context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    // Normally already true, because super.onAttach has already run the onAttach(Activity)
    // overload.
    if (!injected) {
      injected = true;
      DiaryOnboardingFifthFragment_GeneratedInjector internalManager = (DiaryOnboardingFifthFragment_GeneratedInjector) generatedComponent();
      DiaryOnboardingFifthFragment fragment = (DiaryOnboardingFifthFragment) this;
      internalManager.injectDiaryOnboardingFifthFragment();
    }
  }

  public final void ensureComponentContext() {
    if (componentContext == null) {
      Context parentContext = super.getContext();
      // super.getContext is the unwrapped host context; the wrapper binds it to this fragment.
      componentContext = FragmentComponentManager.createContextWrapper(parentContext, this);
      // Read from the same host context at the same time, so both values are fixed from the first
      // attach on.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
}
