/*
 * Injects MainActivity's members once, when the activity's context first becomes available, from
 * an activity component that is built on first request. generatedComponent creates the component
 * manager under a lock and returns its component, which injectIfNeeded casts to
 * MainActivity_GeneratedInjector before injecting. MainActivity gets this behavior by extending
 * this class.
 */
package com.calsazo.calsazo;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_MainActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
   /**
    * Volatile so the unlocked null check in generatedComponent sees a fully constructed manager.
    */
   private volatile ActivityComponentManager componentManager;
   private final Object componentManagerLock;
   /**
    * Not guarded by the lock; only injectIfNeeded sets it.
    */
   private boolean injected;

   public Hilt_MainActivity() {
      componentManagerLock = new Object();
      injected = false;
      // Injection waits for the context-available callback; the injected flag makes any later
      // callback a no-op.
      addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public final void onContextAvailable(Context context) {
            Hilt_MainActivity.this.injectIfNeeded();
         }
      });
   }

   @Override
   public final Object generatedComponent() {
      // Lazily creates the component manager with double-checked locking.
      if (componentManager == null) {
         synchronized (componentManagerLock) {
            if (componentManager == null) {
               componentManager = new ActivityComponentManager(this);
            }
         }
      }
      return componentManager.generatedComponent();
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the default factory so that Hilt view models can be created with their injected
      // dependencies.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public final void injectIfNeeded() {
      // The flag is set before inject, so a re-entrant call during injection does nothing.
      if (!injected) {
         injected = true;
         ((MainActivity_GeneratedInjector) this.generatedComponent()).inject((MainActivity) this);
      }

   }
}
