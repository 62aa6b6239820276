/*
 * Hilt base for FeedSearchActivity. As soon as the activity's context becomes available, it
 * injects the activity once, through the component of a lazily built ActivityComponentManager. It
 * also routes the default view-model factory through DefaultViewModelFactories.
 */
package com.calsazo.calsazo.feature.feed.view.search;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import androidx.appcompat.app.AppCompatActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_FeedSearchActivity extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_FeedSearchActivity() {
    super();
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public final void onContextAvailable(Context context) {
        injectIfNeeded();
      }
    }
    );
  }

  @Override
  public final Object generatedComponent() {
    // The volatile field is read without the lock, and the lock guards only the one-time
    // construction, so at most one manager is made.
    if (this.componentManager == null) {
      synchronized (this.componentManagerLock) {
        if (this.componentManager == null) {
          this.componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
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
    // The flag turns repeated context-available callbacks into no-ops, so the component injects
    // this activity only once.
    if (!injected) {
      injected = true;
      ((FeedSearchActivity_GeneratedInjector) generatedComponent()).injectFeedSearchActivity((FeedSearchActivity) this);
    }
  }
}
