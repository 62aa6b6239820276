/*
 * Base bottom sheet that wires Hilt injection into TodayCreateQuestBottomSheet. A component
 * manager is created once on first demand and backs generatedComponent(). A context wrapper built
 * from the host context is returned by getContext() and is also used by layout inflaters, so
 * inflated views resolve against the fragment component. On attach, the component is cast to the
 * injector interface and injection runs only once.
 */
package com.calsazo.calsazo.global;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_TodayCreateQuestBottomSheet extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  /** Lock used to create the component manager only once. */
  private final Object componentManagerLock = new Object();

  @Override
  public final Object generatedComponent() {
    // Uses double-checked locking: the volatile field makes the unlocked read safe, and the second
    // check inside the lock stops two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public final void initComponentContext() {
    // Builds the wrapper only once, so later calls keep the first host context.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Reads the flag together with the wrapper. Until then it stays false, so getContext()
      // returns null before any attach.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  @Nullable
  public Context getContext() {
    // While the fragment has no host context, this returns null instead of a stale wrapper, unless
    // the flag turns that off.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater into a wrapped context so that views inflated for this sheet use the
    // fragment component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  private boolean disableGetContextFix;

  public Hilt_TodayCreateQuestBottomSheet(@LayoutRes int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    initComponentContext();
    // Both onAttach overloads can run for a single attach, and this flag keeps injection to one
    // run.
    if (!injected) {
      injected = true;
      TodayCreateQuestBottomSheet_GeneratedInjector injector =
          (TodayCreateQuestBottomSheet_GeneratedInjector) generatedComponent();
      TodayCreateQuestBottomSheet sheet = (TodayCreateQuestBottomSheet) this;
      injector.injectTodayCreateQuestBottomSheet();
    }
  }

  @Override
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // Fails when an existing wrapper belongs to a different activity, which happens when this
    // instance is attached to a second activity.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    initComponentContext();
    if (!injected) {
      injected = true;
      TodayCreateQuestBottomSheet_GeneratedInjector injector =
          (TodayCreateQuestBottomSheet_GeneratedInjector) generatedComponent();
      TodayCreateQuestBottomSheet sheet = (TodayCreateQuestBottomSheet) this;
      injector.injectTodayCreateQuestBottomSheet();
    }
  }

  private boolean injected = false;

  @Override
  @NonNull
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so that Hilt view models can be created for this fragment.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
