/*
 * Abstract fragment base that injects TodayDreamFragment's members: on attach it builds a wrapped
 * component context once and, the first time only, casts the lazily created component to
 * TodayDreamFragment_GeneratedInjector and injects the subclass. getContext, the layout inflater
 * and the default view-model factory all go through that component context or FragmentSupport, so
 * initComponentContext must run before the wrapped context is read.
 */
package com.calsazo.calsazo.feature.today_dream.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.c_2;

import component.ComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.l_2;

import support.FragmentSupport;

public abstract class Hilt_TodayDreamFragment extends Fragment implements ComponentManager {
   private ContextWrapper componentContext;
   /**
    * Read from FragmentSupport when the component context is built; when true, getContext returns
    * the wrapped context even while detached.
    */
   private boolean disableGetContextFix;
   /**
    * Stops a second onAttach call, from either overload, from injecting members again.
    */
   private boolean injected = false;
   /**
    * Created lazily under componentManagerLock by double-checked locking; volatile so other
    * threads never see a half-built manager.
    */
   private volatile FragmentComponentManager componentManager;
   private final Object componentManagerLock = new Object();

   public Hilt_TodayDreamFragment(int contentLayoutId) {
      super(contentLayoutId);
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.initComponentContext();
      if (!this.injected) {
         this.injected = true;
         ((TodayDreamFragment_GeneratedInjector)this.generatedComponent()).injectTodayDreamFragment((TodayDreamFragment) this);
      }
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.componentContext;
      // A retained fragment must not be re-attached to a different activity
      c_2.o(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initComponentContext();
      if (!this.injected) {
         this.injected = true;
         ((TodayDreamFragment_GeneratedInjector)this.generatedComponent()).injectTodayDreamFragment((TodayDreamFragment) this);
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // The clone is returned, so the inflater from the superclass itself stays unchanged.
      return inflater.cloneInContext(new l_2(inflater, this));
   }

   @Override
   public final Object generatedComponent() {
      if (this.componentManager == null) {
         synchronized(this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   @Override
   public final Context getContext() {
      // Before attach the wrapped context is only exposed when the fix is disabled
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      } else {
         this.initComponentContext();
         return this.componentContext;
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // FragmentSupport takes the superclass factory and returns the one used for this fragment's
      // view models.
      return FragmentSupport.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public final void initComponentContext() {
      // Built only once, so later attaches keep the first wrapper; that is why onAttach(Activity)
      // checks that the activity has not changed.
      if (this.componentContext == null) {
         this.componentContext = new l_2(super.getContext(), this);
         this.disableGetContextFix = FragmentSupport.isGetContextFixDisabled(super.getContext());
      }

   }
}
