/*
 * Abstract base for the diary emoji bottom sheet dialog. It wraps the fragment's context and runs
 * member injection once, when the dialog is attached. Both onAttach overloads build the wrapper
 * through ensureComponentContext, then reach the injector through generatedComponent, which
 * creates the component manager lazily. The injected flag limits injection to a single run.
 * getContext and onGetLayoutInflater hand out the wrapped context, so views and lookups made
 * through them see the wrapper.
 */
package com.calsazo.calsazo.feature.diary.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import managers.FragmentComponentManager;

import managers.FragmentContextWrapper;

import internal.GeneratedComponentManager;

import ne.c1_2;

import sl.g0_2;

import vc.h_2;

import yb.g_2;

public abstract class Hilt_DiaryEmojiBottomSheetDialog extends h_2 implements GeneratedComponentManager {
  private ContextWrapper componentContext;

  /**
   * Set together with componentContext; getContext reads it to decide whether to return null while
   * the fragment has no context.
   */
  private boolean disableGetContextFix;

  /**
   * Volatile so that, with the double-checked lock in generatedComponent, other threads see a
   * fully built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_DiaryEmojiBottomSheetDialog(int contentLayoutId) {
    super(contentLayoutId);
  }

  public final void ensureComponentContext() {
    // The wrapper is built only once, so any later call keeps the first wrapper instead of making
    // a new one.
    if (componentContext == null) {
      Context context = super.getContext();
      componentContext = new FragmentContextWrapper(context, this);
      disableGetContextFix = g_2.B(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the outer test skips the lock once the manager exists, and the inner
    // test stops two threads that both passed the outer test from each building one.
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
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    // The flag is set before the injector runs, so a second attach through either overload skips
    // injection.
    if (!injected) {
      injected = true;
      DiaryEmojiBottomSheetDialog_GeneratedInjector injector = (DiaryEmojiBottomSheetDialog_GeneratedInjector) generatedComponent();
      DiaryEmojiBottomSheetDialog dialog = (DiaryEmojiBottomSheetDialog) this;
      injector.injectDiaryEmojiBottomSheetDialog();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Checks that either no wrapper exists yet (first attach) or the activity behind the existing
    // wrapper is the one now being attached.
    c1_2.j(wrappedContext == null
        || FragmentComponentManager.b(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    if (!injected) {
      injected = true;
      DiaryEmojiBottomSheetDialog_GeneratedInjector injector = (DiaryEmojiBottomSheetDialog_GeneratedInjector) generatedComponent();
      DiaryEmojiBottomSheetDialog dialog = (DiaryEmojiBottomSheetDialog) this;
      injector.injectDiaryEmojiBottomSheetDialog();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a wrapper, so views inflated for this dialog get the wrapped
    // context rather than the plain one.
    return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
  }

  @Override
  public final Context getContext() {
    // While detached, super returns null, and this method then returns null unless the flag is
    // set; otherwise it builds or reuses the wrapper and returns it.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return g0_2.C(this, super.getDefaultViewModelProviderFactory());
  }
}
