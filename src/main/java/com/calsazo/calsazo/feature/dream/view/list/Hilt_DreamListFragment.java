/*
 * Base fragment that links DreamListFragment to its Hilt component and injects it on attach. It
 * also hands out a Context and a LayoutInflater wrapped so that lookups and inflated views can
 * reach that component. Both onAttach overloads first build the wrapped component context. They
 * then cast generatedComponent() to DreamListFragment_GeneratedInjector and inject the fragment.
 * The injected flag ensures that only the first of the two callbacks injects. The Activity
 * overload also rejects reattachment to a different activity. generatedComponent lazily creates
 * one FragmentComponentManager under double-checked locking.
 */
package com.calsazo.calsazo.feature.dream.view.list;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;


import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_DreamListFragment extends Fragment implements GeneratedComponentManager<Object> {
   /**
    * Built once by initComponentContext and kept for the fragment's lifetime; getContext returns
    * it instead of the host context.
    */
   private ContextWrapper componentContext;
   private volatile FragmentComponentManager componentManager;
   private final Object componentManagerLock = new Object();
   /**
    * Read from the host context when the wrapper is built; when false, getContext returns null
    * whenever the fragment has no host context.
    */
   private boolean disableGetContextFix;
   private boolean injected = false;

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.initComponentContext();
      if (!this.injected) {
         this.injected = true;
         ((DreamListFragment_GeneratedInjector)this.generatedComponent()).inject((DreamListFragment)this);
      }
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper currentContext = this.componentContext;
      boolean sameContext;
      // A null componentContext means a first attach, which passes; otherwise the wrapped context
      // must resolve to the same activity.
      if (currentContext != null && FragmentComponentManager.findActivity(currentContext) != activity) {
         sameContext = false;
      } else {
         sameContext = true;
      }

      Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initComponentContext();
      if (!this.injected) {
         this.injected = true;
         ((DreamListFragment_GeneratedInjector)this.generatedComponent()).inject((DreamListFragment)this);
      }
   }

   public Hilt_DreamListFragment(int contentLayoutId) {
      super(contentLayoutId);
   }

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

   @Override
   public final Context getContext() {
      // With no host context, null is returned unless the fix flag is disabled, in which case the
      // kept wrapper is returned.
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

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Clones the inflater with a component-aware context so views inflated for this fragment can
      // reach its component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   public final void initComponentContext() {
      // Only the first call builds the wrapper and reads the flag, so later attaches keep the same
      // context.
      if (this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }
}
