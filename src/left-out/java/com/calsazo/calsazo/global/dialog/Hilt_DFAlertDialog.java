package com.calsazo.calsazo.global.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.s_2;
import androidx.lifecycle.ViewModelProvider;

import dm.j_2;
import dm.l_2;

import ne.c1_2;

import sl.g0_2;

/**
 * Injects the dialog once, on its first attach. It also hands out a wrapped context and inflater
 * for the dialog's views.
 */
public abstract class Hilt_DFAlertDialog extends s_2 implements fm.b_2 {
   private ContextWrapper componentContext;
   private boolean disableGetContextFix;
   /**
    * This field is volatile so the unlocked null check in c() sees a manager that another thread
    * has fully assigned.
    */
   private volatile j_2 componentManager;
   private final Object componentManagerLock = new Object();
   private boolean injected = false;

   public Hilt_DFAlertDialog(int contentLayoutId) {
      super(contentLayoutId);
   }

   public final void initComponentContext() {
      if (this.componentContext == null) {
         this.componentContext = new l_2(super.getContext(), this);
         // disableGetContextFix is read once, when the wrapper is first built, and stays fixed
         // after that.
         this.disableGetContextFix = yb.g_2.B(super.getContext());
      }

   }

   @Override
   public final Object c() {
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = new j_2(this);
            }
         }
      }

      return this.componentManager.c();
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.initComponentContext();
      // The injected flag makes injection run only once, even if both onAttach overloads fire.
      if (!this.injected) {
         this.injected = true;
         DFAlertDialog_GeneratedInjector injector = (DFAlertDialog_GeneratedInjector)this.c();
         DFAlertDialog dialog = (DFAlertDialog)this;
         injector.inject();
      }
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper currentContext = this.componentContext;
      boolean sameContext;
      // sameContext is false only when a wrapper already exists and j_2.b of it is a different
      // activity.
      if (currentContext != null && j_2.b(currentContext) != activity) {
         sameContext = false;
      } else {
         sameContext = true;
      }

      c1_2.j(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initComponentContext();
      if (!this.injected) {
         this.injected = true;
         DFAlertDialog_GeneratedInjector injector = (DFAlertDialog_GeneratedInjector)this.c();
         DFAlertDialog dialog = (DFAlertDialog)this;
         injector.inject();
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Views inflated through this inflater get the l_2 wrapper as their context.
      return inflater.cloneInContext(new l_2(inflater, this));
   }

   @Override
   public final Context getContext() {
      // Returns null while detached unless disableGetContextFix is set. Otherwise the wrapper is
      // built on demand.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      } else {
         this.initComponentContext();
         return this.componentContext;
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return g0_2.C(this, super.getDefaultViewModelProviderFactory());
   }
}
