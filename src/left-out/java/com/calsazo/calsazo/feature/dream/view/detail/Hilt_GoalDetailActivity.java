package com.calsazo.calsazo.feature.dream.view.detail;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import j.n_2;

import sl.g0_2;

public abstract class Hilt_GoalDetailActivity extends n_2 implements fm.b_2 {
   private volatile dm.b_2 componentManager;
   private final Object componentManagerLock = new Object();
   private boolean injected = false;

   /**
    * Injection runs from the context-available callback rather than in the constructor. The
    * injected flag keeps a repeated callback from injecting twice.
    */
   public Hilt_GoalDetailActivity() {
      this.addOnContextAvailableListener(new f.b_2() {
         @Override
         public final void a(Context context) {
            Hilt_GoalDetailActivity.this.injectIfNeeded();
         }
      });
   }

   @Override
   public final Object c() {
      // Double-checked locking. The volatile field lets later calls skip the lock, and the second
      // check stops two threads from each creating an instance.
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = new dm.b_2(this);
            }
         }
      }

      return this.componentManager.c();
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return g0_2.B(this, super.getDefaultViewModelProviderFactory());
   }

   public final void injectIfNeeded() {
      if (!this.injected) {
         this.injected = true;
         GoalDetailActivity_GeneratedInjector injector = (GoalDetailActivity_GeneratedInjector)this.c();
         GoalDetailActivity activity = (GoalDetailActivity)this;
         injector.inject();
      }

   }
}
