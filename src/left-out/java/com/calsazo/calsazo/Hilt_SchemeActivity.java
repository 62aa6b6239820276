package com.calsazo.calsazo;

import android.content.Context;

import androidx.lifecycle.p1_2;

import j.n_2;

import sl.g0_2;

public abstract class Hilt_SchemeActivity extends n_2 implements fm.b_2 {
   private volatile dm.b_2 componentManager;
   private final Object componentManagerLock;
   private boolean injected;

   public Hilt_SchemeActivity() {
      componentManagerLock = new Object();
      injected = false;
      // Injection waits for the context-available callback; the injected flag makes any later
      // callback a no-op.
      addOnContextAvailableListener(new f.b_2() {
         @Override
         public final void a(Context context) {
            Hilt_SchemeActivity.this.injectIfNeeded();
         }
      });
   }

   @Override
   public final Object c() {
      // Lazily creates the component manager with double-checked locking.
      if (componentManager == null) {
         synchronized (componentManagerLock) {
            if (componentManager == null) {
               componentManager = new dm.b_2(this);
            }
         }
      }
      return componentManager.c();
   }

   @Override
   public final p1_2 getDefaultViewModelProviderFactory() {
      return g0_2.B(this, super.getDefaultViewModelProviderFactory());
   }

   public final void injectIfNeeded() {
      // The flag is set before inject, so a re-entrant call during injection does nothing.
      if (!injected) {
         injected = true;
         ((SchemeActivity_GeneratedInjector) this.c()).inject((SchemeActivity) this);
      }

   }
}
