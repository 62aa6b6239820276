/*
 * Base fragment that connects TodayDreamFragment to its Hilt component. Attaching wraps the host
 * context once, a FragmentComponentManager is created lazily, and member injection runs on the
 * first attach only. getContext, onGetLayoutInflater and getDefaultViewModelProviderFactory hand
 * out component-aware versions of the context, inflater and ViewModel factory.
 * initComponentContext has to run before getContext can return the wrapper, so both onAttach
 * overloads call it before injecting.
 */
package com.calsazo.calsazo.feature.todaydream.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;


import dagger.hilt.android.internal.managers.FragmentComponentManager;



public abstract class Hilt_TodayDreamFragment extends Fragment implements GeneratedComponentManager<Object> {
   /**
    * Built once on first attach and never cleared here, so later attaches keep the first context.
    */
   private ContextWrapper componentContext;
   /**
    * Read alongside componentContext; when true, getContext keeps returning the wrapper after
    * detach.
    */
   private boolean disableGetContextFix;
   /**
    * Marked volatile so the double-checked lock publishes a fully built manager to other threads.
    */
   private volatile FragmentComponentManager componentManager;
   private final Object componentManagerLock = new Object();
   /**
    * androidx onAttach(Context) also calls onAttach(Activity) when the host is an activity, so
    * this flag stops a second injection during one attach.
    */
   private boolean injected = false;

   public Hilt_TodayDreamFragment(int contentLayoutId) {
      super(contentLayoutId);
   }

   // Lazily creates the component manager with double-checked locking.
   @Override
   public final Object generatedComponent() {
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }
      return this.componentManager.generatedComponent();
   }

   // Returns null while detached unless the get-context fix is disabled.
   @Override
   public final Context getContext() {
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

   public final void initComponentContext() {
      // Only the first call builds the wrapper; later calls do nothing.
      if (this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Views inflated through this inflater get the component-wrapped context rather than the
      // plain host one.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.initComponentContext();
      if (!this.injected) {
         this.injected = true;
         ((TodayDreamFragment_GeneratedInjector) this.generatedComponent()).injectTodayDreamFragment((TodayDreamFragment) this);
      }
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      // Read before initComponentContext runs, so null means this is the first attach and the
      // check passes.
      ContextWrapper context = this.componentContext;
      // The fragment must not be re-attached to a different activity.
      Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initComponentContext();
      if (!this.injected) {
         this.injected = true;
         ((TodayDreamFragment_GeneratedInjector) this.generatedComponent()).injectTodayDreamFragment((TodayDreamFragment) this);
      }
   }
}
