package com.calsazo.calsazo.feature.dream.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dm.j_2;
import dm.l_2;

import ne.c1_2;

import sl.g0_2;

import vc.h_2;

import app.util2.g_2;

/**
 * Base for the goal edit sheet. It wraps the sheet's context and runs injection once on attach.
 */
public abstract class Hilt_GoalEditBottomSheet extends h_2 implements fm.b_2 {
  private ContextWrapper componentContext;

  /**
   * Set together with componentContext. When true, getContext still returns the wrapper after
   * super.getContext() is null.
   */
  private boolean disableGetContextFix;

  /**
   * Volatile so the unlocked check in c() never sees a half-built j_2.
   */
  private volatile j_2 componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Prevents a second injection when both onAttach overloads run.
   */
  private boolean injected = false;

  public Hilt_GoalEditBottomSheet(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * The wrapper is made once and kept, even if a later attach comes from another context.
   */
  public final void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = new l_2(super.getContext(), this);
      disableGetContextFix = g_2.B(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Before attach, this returns null unless the flag was already set.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    if (!injected) {
      injected = true;
      GoalEditBottomSheet_GeneratedInjector injector = (GoalEditBottomSheet_GeneratedInjector) c();
      GoalEditBottomSheet sheet = (GoalEditBottomSheet) this;
      injector.injectGoalEditBottomSheet();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper existingContext = componentContext;
    // Holds only on first attach, or when the wrapper resolves through j_2.b to this same
    // activity.
    c1_2.j(
        existingContext == null || j_2.b(existingContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    if (!injected) {
      injected = true;
      GoalEditBottomSheet_GeneratedInjector injector = (GoalEditBottomSheet_GeneratedInjector) c();
      GoalEditBottomSheet sheet = (GoalEditBottomSheet) this;
      injector.injectGoalEditBottomSheet();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views receive the wrapped context.
    return inflater.cloneInContext(new l_2(inflater, this));
  }

  // Lazily creates the component manager under a lock.
  @Override
  public final Object c() {
    // Double-checked: the outer read skips the lock once set, and the inner read stops a second
    // instance.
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
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return g0_2.C(
        this,
        super.getDefaultViewModelProviderFactory());
  }
}
