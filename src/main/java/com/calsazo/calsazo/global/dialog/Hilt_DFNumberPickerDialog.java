/*
 * Base DialogFragment that wires DFNumberPickerDialog into Hilt injection. On attach, a context
 * wrapper is built once. The component from a lazily created FragmentComponentManager is cast to
 * DFNumberPickerDialog_GeneratedInjector, and inject runs at most once per instance. Afterwards
 * getContext and onGetLayoutInflater use the wrapped context, and the default ViewModel factory is
 * passed through DefaultViewModelFactories.
 */
package com.calsazo.calsazo.global.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_DFNumberPickerDialog extends DialogFragment implements GeneratedComponentManager<Object> {
   /**
    * Set by the first initComponentContext call and never replaced; reattaching to another
    * activity makes onAttach(Activity) throw.
    */
   private ContextWrapper componentContext;
   /**
    * Read alongside the wrapper; while it is false, getContext returns null when the fragment has
    * no base context.
    */
   private boolean disableGetContextFix;
   /**
    * This field is volatile so the unlocked null check in generatedComponent() sees a manager that another thread
    * has fully assigned.
    */
   private volatile FragmentComponentManager componentManager;
   private final Object componentManagerLock = new Object();
   /**
    * Both onAttach overloads hold the injection step, so this flag keeps inject from running a
    * second time.
    */
   private boolean injected = false;

   public Hilt_DFNumberPickerDialog(int contentLayoutId) {
      super(contentLayoutId);
   }

   public final void initComponentContext() {
      // Only the first call creates anything; later calls leave the wrapper and flag as they are.
      if (this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public final Object generatedComponent() {
      // Double-checked locking: the unlocked check avoids the lock once a manager exists, and the
      // locked check keeps two racing threads from each building one.
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.initComponentContext();
      if (!this.injected) {
         this.injected = true;
         DFNumberPickerDialog_GeneratedInjector injector = (DFNumberPickerDialog_GeneratedInjector)this.generatedComponent();
         // This cast throws ClassCastException unless the instance is a DFNumberPickerDialog.
         DFNumberPickerDialog dialog = (DFNumberPickerDialog)this;
         injector.inject();
      }
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper currentContext = this.componentContext;
      boolean sameContext;
      // sameContext is false only when a wrapper already exists and the activity of it is a different
      // activity.
      if (currentContext != null && FragmentComponentManager.findActivity(currentContext) != activity) {
         sameContext = false;
      } else {
         sameContext = true;
      }

      // Example: the dialog is attached to activity A and later to activity B; findActivity on the
      // wrapper gives A, so sameContext is false and checkState throws.
      Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initComponentContext();
      if (!this.injected) {
         this.injected = true;
         DFNumberPickerDialog_GeneratedInjector injector = (DFNumberPickerDialog_GeneratedInjector)this.generatedComponent();
         DFNumberPickerDialog dialog = (DFNumberPickerDialog)this;
         injector.inject();
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Views inflated through this inflater get the fragment's context wrapper as their context.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final Context getContext() {
      // Example: a detached fragment has a null super context, so with the flag false this returns
      // null; otherwise the wrapper is built if missing and returned.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      } else {
         this.initComponentContext();
         return this.componentContext;
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
