/*
 * Contract that the activity's generated component is cast to when injecting a FeedSearchActivity.
 */
package com.calsazo.calsazo.feature.feed.view.search;

public interface FeedSearchActivity_GeneratedInjector {
  void injectFeedSearchActivity(FeedSearchActivity feedSearchActivity);
}
