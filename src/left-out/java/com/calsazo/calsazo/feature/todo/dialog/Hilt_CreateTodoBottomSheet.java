package com.calsazo.calsazo.feature.todo.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import dm.j_2;
import dm.l_2;

import fm.b_2;

import ne.c1_2;

import sl.g0_2;

import vc.h_2;

import app.util2.g_2;

/**
 * Hilt base class of the bottom sheet: wraps its context in the component context and injects
 * the sheet once when it is attached.
 */
public abstract class Hilt_CreateTodoBottomSheet extends h_2 implements b_2 {
  /**
   * Stays null until initComponentContext first runs, and is never replaced after that.
   */
  private ContextWrapper componentContext;

  private final Object componentManagerLock = new Object();

  private volatile j_2 componentManager;

  private boolean disableGetContextFix;

  /**
   * Both onAttach overloads share this flag, so injection happens once per instance.
   */
  private boolean injected = false;

  @Override
  @SuppressWarnings("deprecation")
  public final void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    final ContextWrapper wrappedContext = componentContext;
    // Passes only on the first attach, or when j_2.b of the existing wrapper is this same
    // activity.
    c1_2.j(wrappedContext == null || j_2.b(wrappedContext) ==
        activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    initComponentContext();
    if (!injected) {
      // The flag is set before inject() so that a repeated attach does not inject a second time.
      injected = true;
      CreateTodoBottomSheet_GeneratedInjector injector = (CreateTodoBottomSheet_GeneratedInjector) generatedComponent();
      CreateTodoBottomSheet sheet = (CreateTodoBottomSheet) this;
      injector.inject();
    }
  }

  public Hilt_CreateTodoBottomSheet(@LayoutRes int contentLayoutId) {
    super(contentLayoutId);
  }

  public final void initComponentContext() {
    if (componentContext == null) {
      componentContext = new l_2(super.getContext(), this);
      disableGetContextFix = g_2.B(super.getContext());
    }
  }

  @Override
  @Nullable
  public final Context getContext() {
    // With no host context this returns null, as a plain fragment would, unless the flag set at
    // init is true.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated here get a context built by l_2 from the parent inflater and this sheet.
    return cloneInContext.cloneInContext(new l_2(cloneInContext, this));
  }

  @Override
  public final void onAttach(@NonNull final Context context) {
    super.onAttach(context);
    initComponentContext();
    if (!injected) {
      injected = true;
      CreateTodoBottomSheet_GeneratedInjector injector = (CreateTodoBottomSheet_GeneratedInjector) generatedComponent();
      CreateTodoBottomSheet sheet = (CreateTodoBottomSheet) this;
      injector.inject();
    }
  }

  @Override
  public final Object c() {
    // Double-checked locking: the lock ensures only one manager is created, and the volatile field
    // lets other threads see it fully built.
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
  @NonNull
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return g0_2.C(this, super.getDefaultViewModelProviderFactory());
  }
}
