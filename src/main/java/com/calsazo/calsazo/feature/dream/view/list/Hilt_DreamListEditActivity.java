/*
 * Base activity that ties DreamListEditActivity to its Hilt component and injects it one time. The
 * constructor's context-available listener triggers injectIfNeeded once a Context exists, and the
 * injected flag stops later callbacks from repeating it. generatedComponent builds a single
 * ActivityComponentManager on first use behind a double-checked lock and returns its component.
 * injectIfNeeded casts that component to DreamListEditActivity_GeneratedInjector. The ViewModel
 * factory override sends default view model lookups through this component.
 */
package com.calsazo.calsazo.feature.dream.view.list;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_DreamListEditActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
   /**
    * Volatile so readers outside the lock never see a partly constructed manager.
    */
   private volatile ActivityComponentManager componentManager;
   private final Object componentManagerLock = new Object();
   private boolean injected = false;

   /**
    * Injection is hooked to context availability rather than done here, because the component
    * needs the activity's Context.
    */
   public Hilt_DreamListEditActivity() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public final void onContextAvailable(Context context) {
            Hilt_DreamListEditActivity.this.injectIfNeeded();
         }
      });
   }

   @Override
   public final Object generatedComponent() {
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            // Second null check inside the lock makes sure only one manager is ever created, even
            // when two threads pass the first check together.
            if (this.componentManager == null) {
               this.componentManager = new ActivityComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public final void injectIfNeeded() {
      if (!this.injected) {
         // Marked before injecting so repeated calls do nothing.
         this.injected = true;
         DreamListEditActivity_GeneratedInjector injector = (DreamListEditActivity_GeneratedInjector)this.generatedComponent();
         DreamListEditActivity activity = (DreamListEditActivity)this;
         injector.inject();
      }

   }
}
