/*
 * Base activity that ties GoalDetailActivity to its Hilt component and injects it once. A listener
 * added in the constructor calls injectIfNeeded when the activity first gets a Context. That call
 * casts the component from generatedComponent to GoalDetailActivity_GeneratedInjector and injects.
 * generatedComponent creates its ActivityComponentManager lazily and only once, using a
 * double-checked lock, and every later call reuses it. The default ViewModel factory is routed
 * through the activity's component.
 */
package com.calsazo.calsazo.feature.dream.view.detail;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_GoalDetailActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
   /**
    * Volatile so the unlocked null check sees a manager published by another thread fully built.
    */
   private volatile ActivityComponentManager componentManager;
   private final Object componentManagerLock = new Object();
   private boolean injected = false;

   public Hilt_GoalDetailActivity() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public final void onContextAvailable(Context context) {
            Hilt_GoalDetailActivity.this.injectIfNeeded();
         }
      });
   }

   @Override
   public final Object generatedComponent() {
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            // Re-checked inside the lock because another thread may have created the manager
            // between the first check and acquiring the lock.
            if (this.componentManager == null) {
               this.componentManager = new ActivityComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Passes the activity's own default factory to Hilt's activity factory, which serves view
      // models requested without an explicit factory.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public final void injectIfNeeded() {
      if (!this.injected) {
         // Set first so later callbacks skip injection.
         this.injected = true;
         GoalDetailActivity_GeneratedInjector injector = (GoalDetailActivity_GeneratedInjector)this.generatedComponent();
         GoalDetailActivity activity = (GoalDetailActivity)this;
         injector.inject();
      }

   }
}
