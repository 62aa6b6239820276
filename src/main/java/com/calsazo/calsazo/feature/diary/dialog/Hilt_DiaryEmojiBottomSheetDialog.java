/*
 * Hilt base for the emoji bottom sheet: it hooks both onAttach overloads to wrap the host context
 * and run the injector the first time the fragment attaches. The component comes from a
 * FragmentComponentManager created on demand under a lock. getContext then returns the same
 * wrapper, and the layout inflater is cloned around a fresh one. Default ViewModels go through
 * Hilt's fragment factory, with the base fragment factory as fallback.
 */
package com.calsazo.calsazo.feature.diary.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_DiaryEmojiBottomSheetDialog extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
  /**
   * Stays null until initComponentContext runs; the Activity overload of onAttach uses null to
   * tell a first attach from a repeat.
   */
  private ContextWrapper componentContext;

  /**
   * False by default, so a detached fragment reports a null context unless the flag read at init
   * says otherwise.
   */
  private boolean disableGetContextFix;

  /**
   * Volatile so the first unlocked null check in generatedComponent sees a fully published
   * manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Stops a second attach of the same instance from injecting again.
   */
  private boolean injected = false;

  public Hilt_DiaryEmojiBottomSheetDialog(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final void onAttach(Context context) {
    // Runs before initComponentContext, which reads super.getContext() to build the wrapper.
    super.onAttach(context);
    initComponentContext();
    if (!injected) {
      injected = true;
      // Fails with ClassCastException if the generated component lacks this injector interface.
      DiaryEmojiBottomSheetDialog_GeneratedInjector injector = (DiaryEmojiBottomSheetDialog_GeneratedInjector) generatedComponent();
      DiaryEmojiBottomSheetDialog dialog = (DiaryEmojiBottomSheetDialog) this;
      injector.injectDiaryEmojiBottomSheetDialog();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Passes only when componentContext is unset or FragmentComponentManager.findActivity of it equals this activity.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, 
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    if (!injected) {
      injected = true;
      DiaryEmojiBottomSheetDialog_GeneratedInjector injector = (DiaryEmojiBottomSheetDialog_GeneratedInjector) generatedComponent();
      DiaryEmojiBottomSheetDialog dialog = (DiaryEmojiBottomSheetDialog) this;
      injector.injectDiaryEmojiBottomSheetDialog();
    }
  }

  public final void initComponentContext() {
    // Only the first call builds the wrapper and reads FragmentGetContextFix.isFragmentGetContextFixDisabled.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    // Lazily create the component manager with double-checked locking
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
    // Example: after detach super.getContext() is null; with the flag false this returns null,
    // with it true the old wrapper comes back.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater around a new FragmentContextWrapper so the base inflater is left
    // unchanged.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
