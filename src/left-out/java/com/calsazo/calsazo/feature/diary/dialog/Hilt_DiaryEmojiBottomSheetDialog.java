package com.calsazo.calsazo.feature.diary.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dm.j_2;
import dm.l_2;

import fm.b_2;

import ne.c1_2;

import sl.g0_2;

import vc.h_2;

import app.util2.g_2;

/**
 * Same injection and context wrapping as the other dialog bases, for DiaryEmojiBottomSheetDialog.
 */
public abstract class Hilt_DiaryEmojiBottomSheetDialog extends h_2 implements b_2 {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private volatile j_2 componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * One flag for both attach paths keeps injection to a single run.
   */
  private boolean injected = false;

  public Hilt_DiaryEmojiBottomSheetDialog(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    // The flag flips before injecting, so a repeat attach skips the injector.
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
    // Passes only when componentContext is unset or j_2.b of it equals this activity.
    c1_2.j(wrappedContext == null || j_2.b(wrappedContext) == activity, 
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // Comes after the check, because the check must see the wrapper from an earlier attach.
    initComponentContext();
    if (!injected) {
      injected = true;
      DiaryEmojiBottomSheetDialog_GeneratedInjector injector = (DiaryEmojiBottomSheetDialog_GeneratedInjector) generatedComponent();
      DiaryEmojiBottomSheetDialog dialog = (DiaryEmojiBottomSheetDialog) this;
      injector.injectDiaryEmojiBottomSheetDialog();
    }
  }

  public final void initComponentContext() {
    // Only the first call builds the wrapper and reads g_2.B.
    if (componentContext == null) {
      componentContext = new l_2(super.getContext(), this);
      disableGetContextFix = g_2.B(super.getContext());
    }
  }

  /**
   * volatile on componentManager makes the unlocked null check see a complete object.
   */
  @Override
  public final Object c() {
    // Lazily create the component manager with double-checked locking
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new j_2(this);
        }
      }
    }
    return componentManager.c();
  }

  @Override
  public final Context getContext() {
    // Without disableGetContextFix, a detached dialog reports no context.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return g0_2.C(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // cloneInContext leaves the original inflater untouched.
    return inflater.cloneInContext(new l_2(inflater, this));
  }
}
